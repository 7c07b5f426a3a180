/*
 * Hilt entry point in FragmentComponent that the fragment's component implements, giving
 * OnboardingVpIntroFragment one method through which its injected fields are filled.
 */
package com.beltetia.ui.view.onboarding.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingVpIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingVpIntroFragment_GeneratedInjector {
  void injectOnboardingVpIntroFragment(OnboardingVpIntroFragment onboardingVpIntroFragment);
}
