/*
 * Supplies KeyModule's constant key-set value. get and provide both delegate to KeyModule.provide,
 * and create always returns the one instance held in InstanceHolder.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single instance the first time create touches it, relying on one-time
   * class initialization rather than locking.
   */
  public static final class InstanceHolder {
    public static final PlayerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
