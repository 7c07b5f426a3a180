/*
 * Dagger factory for KeyModule's key-set entry. get() boxes the constant from KeyModule.provide(),
 * and create() hands out one shared instance because the factory holds no state.
 */
package com.beltetia.ui.view.onboarding.mi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchInputPrimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchInputPrimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchInputPrimerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final MatchInputPrimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchInputPrimerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
