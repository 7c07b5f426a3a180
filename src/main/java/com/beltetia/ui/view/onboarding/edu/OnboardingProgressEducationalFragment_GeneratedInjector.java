/*
 * Hilt entry point, installed in FragmentComponent, that the fragment's component implements so
 * OnboardingProgressEducationalFragment gets all its injected fields filled through this one call.
 */
package com.beltetia.ui.view.onboarding.edu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingProgressEducationalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingProgressEducationalFragment_GeneratedInjector {
  void injectOnboardingProgressEducationalFragment(
      OnboardingProgressEducationalFragment onboardingProgressEducationalFragment);
}
