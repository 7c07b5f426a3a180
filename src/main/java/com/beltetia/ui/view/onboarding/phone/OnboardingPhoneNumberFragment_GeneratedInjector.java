/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * OnboardingPhoneNumberFragment has its fields injected.
 */
package com.beltetia.ui.view.onboarding.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingPhoneNumberFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and calls it with the fragment to fill.
   */
  void injectOnboardingPhoneNumberFragment(
      OnboardingPhoneNumberFragment onboardingPhoneNumberFragment);
}
