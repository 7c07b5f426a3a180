/*
 * Supplies the constant true value for the view model's KeySet map entry by delegating to
 * KeyModule.provide. One shared instance serves every request.
 */
package com.beltetia.ui.view.onboarding.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so it fits the Factory<Boolean> contract.
    return provide();
  }

  public static OnboardingNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance. The factory keeps no state, so one shared copy is
    // enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingNameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which is on the first create call.
     */
    public static final OnboardingNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingNameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
