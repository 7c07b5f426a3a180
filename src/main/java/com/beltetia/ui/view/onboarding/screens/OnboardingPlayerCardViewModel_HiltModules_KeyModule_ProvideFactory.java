/*
 * Supplies the unconditional true value that KeyModule contributes to the key set for
 * OnboardingPlayerCardViewModel. The factory carries no state, so create always returns the same
 * instance. That instance is held in a nested holder class, which is initialised only when create
 * first touches it. get and the static provide both forward to KeyModule.provide.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingPlayerCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingPlayerCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingPlayerCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OnboardingPlayerCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPlayerCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
