/*
 * Declares the FragmentComponent entry point whose method injects the fields of a
 * MembershipOnboardingFragment passed to it.
 */
package com.beltetia.ui.view.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembershipOnboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembershipOnboardingFragment_GeneratedInjector {
  void injectMembershipOnboardingFragment(
      MembershipOnboardingFragment membershipOnboardingFragment);
}
