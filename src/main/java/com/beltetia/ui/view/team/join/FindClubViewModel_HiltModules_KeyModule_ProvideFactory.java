/*
 * Supplies the key-set entry for FindClubViewModel by delegating to KeyModule.provide, which
 * always returns true. The factory holds no state, so create hands out one shared instance from a
 * nested holder class, and get boxes the static result into a Boolean.
 */
package com.beltetia.ui.view.team.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object; safe to share because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindClubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which class loading guarantees happens once and
     * by the time create reads it.
     */
    public static final FindClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindClubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
