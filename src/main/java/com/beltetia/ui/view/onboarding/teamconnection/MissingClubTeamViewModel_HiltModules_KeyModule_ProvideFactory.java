/*
 * Provides MissingClubTeamViewModel's key-set entry, always true, through a single shared
 * Factory<Boolean>.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MissingClubTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the result of the static provide for the Factory interface.
    return provide();
  }

  public static MissingClubTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the one stateless instance, created when InstanceHolder first initializes.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Reads the value from the module so it is defined in one place.
    return MissingClubTeamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MissingClubTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingClubTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
