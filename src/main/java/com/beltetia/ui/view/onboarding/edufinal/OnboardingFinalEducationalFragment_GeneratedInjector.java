/*
 * Hilt entry point, installed in FragmentComponent, that the fragment's component implements so
 * OnboardingFinalEducationalFragment gets all its injected fields filled through this one call.
 */
package com.beltetia.ui.view.onboarding.edufinal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingFinalEducationalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingFinalEducationalFragment_GeneratedInjector {
  void injectOnboardingFinalEducationalFragment(
      OnboardingFinalEducationalFragment onboardingFinalEducationalFragment);
}
