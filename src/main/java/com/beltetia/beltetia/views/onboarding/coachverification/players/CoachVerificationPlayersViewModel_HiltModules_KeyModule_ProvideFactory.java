/*
 * Dagger factory for the key-set Boolean contributed by KeyModule. Both get and the static provide
 * delegate to KeyModule.provide, so every call yields true. The factory holds no state, which is
 * why create hands out one shared instance.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CoachVerificationPlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachVerificationPlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachVerificationPlayersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes every caller see the same object.
   */
  public static final class InstanceHolder {
    public static final CoachVerificationPlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachVerificationPlayersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
