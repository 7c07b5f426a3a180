/*
 * Provides the true key-set entry for FindClubViewModel through one shared factory instance.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static FindClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object is made per call; the holder class creates the stateless instance on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Defers to the module so the value stays defined in one place.
    return FindClubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FindClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindClubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
