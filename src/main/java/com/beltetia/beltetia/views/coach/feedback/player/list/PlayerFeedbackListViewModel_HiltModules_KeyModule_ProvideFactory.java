/*
 * Supplies KeyModule's constant key-set value. Both get and provide delegate to KeyModule.provide,
 * and create always returns the single shared instance held in InstanceHolder.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerFeedbackListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerFeedbackListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerFeedbackListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single instance the first time create reads it. Class
   * initialization runs exactly once, so no locking is needed here.
   */
  public static final class InstanceHolder {
    public static final PlayerFeedbackListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerFeedbackListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
