/*
 * Hilt entry point, installed in FragmentComponent, that the fragment's component implements so
 * OnboardingShieldAchievementFragment gets all its injected fields filled through this one call.
 */
package com.beltetia.ui.view.onboarding.mi.achievement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingShieldAchievementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingShieldAchievementFragment_GeneratedInjector {
  void injectOnboardingShieldAchievementFragment(
      OnboardingShieldAchievementFragment onboardingShieldAchievementFragment);
}
