/*
 * Declares a Hilt entry point in the fragment component. Its single method fills
 * OnboardingVideoFragment's injected members from that component's bindings.
 */
package com.beltetia.ui.view.onboarding.achievement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingVideoFragment_GeneratedInjector {
  void injectOnboardingVideoFragment(OnboardingVideoFragment onboardingVideoFragment);
}
