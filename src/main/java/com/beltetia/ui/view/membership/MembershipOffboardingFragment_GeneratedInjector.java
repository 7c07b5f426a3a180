/*
 * Declares the FragmentComponent entry point whose method injects the fields of a
 * MembershipOffboardingFragment passed to it.
 */
package com.beltetia.ui.view.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembershipOffboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembershipOffboardingFragment_GeneratedInjector {
  void injectMembershipOffboardingFragment(
      MembershipOffboardingFragment membershipOffboardingFragment);
}
