/*
 * Feeds FindTeamViewModel's key-set entry into the graph as a singleton Factory<Boolean> that
 * yields true.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Same value as the static provide, boxed for the Factory interface.
    return provide();
  }

  public static FindTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily initialized shared instance; the factory has no fields, so one instance
    // suffices.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindTeamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FindTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
