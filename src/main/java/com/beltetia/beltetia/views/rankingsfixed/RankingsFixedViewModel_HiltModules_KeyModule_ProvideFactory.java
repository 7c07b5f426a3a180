/*
 * Supplies the constant true for KeyModule's map entry. create always returns the one shared
 * instance from InstanceHolder. get and provide both delegate to KeyModule.provide, so this
 * factory carries no state.
 */
package com.beltetia.beltetia.views.rankingsfixed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RankingsFixedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankingsFixedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingsFixedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE the first time create reads it, and class initialization
   * makes that happen once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final RankingsFixedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingsFixedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
