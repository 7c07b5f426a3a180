/*
 * Declares a Hilt entry point installed in the fragment component. Its single method fills
 * OnboardingContactsFragment's injected members from that component's bindings.
 */
package com.beltetia.ui.view.onboarding.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingContactsFragment_GeneratedInjector {
  void injectOnboardingContactsFragment(OnboardingContactsFragment onboardingContactsFragment);
}
