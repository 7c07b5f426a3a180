/*
 * Supplies the constant true value for the phone view model's KeySet entry by delegating to
 * KeyModule.provide. One shared instance serves all callers.
 */
package com.beltetia.ui.view.onboarding.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean to satisfy the Factory<Boolean> contract.
    return provide();
  }

  public static OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance. The factory holds no state, so one copy is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first accessed, which is on the first create call.
     */
    public static final OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
