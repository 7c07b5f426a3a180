/*
 * Declares the FragmentComponent entry point; the component implements it, and its method injects
 * the fields of the given MembershipOnboardingSurveyFragment.
 */
package com.beltetia.ui.view.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembershipOnboardingSurveyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembershipOnboardingSurveyFragment_GeneratedInjector {
  void injectMembershipOnboardingSurveyFragment(
      MembershipOnboardingSurveyFragment membershipOnboardingSurveyFragment);
}
