/*
 * Dagger factory for the UserSelectionViewModel key-set entry. get and provide both return
 * whatever UserSelectionViewModel_HiltModules.KeyModule.provide returns. create hands back one
 * shared instance from InstanceHolder, since the factory holds no state.
 */
package com.beltetia.ui.view.user.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized the first time it is used, so the single instance is created
    // on the first create call and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
