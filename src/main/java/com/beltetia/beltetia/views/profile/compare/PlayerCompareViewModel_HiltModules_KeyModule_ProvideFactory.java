/*
 * Factory for the KeyModule key-set entry: get and provide both return KeyModule.provide's value,
 * and create hands out one shared instance since the factory holds no state.
 */
package com.beltetia.beltetia.views.profile.compare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerCompareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerCompareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerCompareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it; class initialisation
   * runs this once.
   */
  public static final class InstanceHolder {
    public static final PlayerCompareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCompareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
