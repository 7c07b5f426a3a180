/*
 * Hilt entry point, installed in the fragment component, through which the component injects an
 * OnboardingTeamTypeSelectorFragment. It takes the fragment and returns nothing.
 */
package com.beltetia.ui.view.onboarding.teamtype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingTeamTypeSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingTeamTypeSelectorFragment_GeneratedInjector {
  void injectOnboardingTeamTypeSelectorFragment(
      OnboardingTeamTypeSelectorFragment onboardingTeamTypeSelectorFragment);
}
