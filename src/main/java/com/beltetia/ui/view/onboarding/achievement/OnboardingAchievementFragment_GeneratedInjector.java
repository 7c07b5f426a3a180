/*
 * Declares a Hilt entry point installed in the fragment component. Calling its method fills
 * OnboardingAchievementFragment's injected members from that component's bindings.
 */
package com.beltetia.ui.view.onboarding.achievement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingAchievementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingAchievementFragment_GeneratedInjector {
  void injectOnboardingAchievementFragment(
      OnboardingAchievementFragment onboardingAchievementFragment);
}
