/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * OnboardingNameFragment has its fields injected.
 */
package com.beltetia.ui.view.onboarding.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingNameFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and calls it once it has built the fragment.
   */
  void injectOnboardingNameFragment(OnboardingNameFragment onboardingNameFragment);
}
