/*
 * Declares the FragmentComponent entry point; the component implements it, and its method injects
 * the fields of the given MembershipOffboardingSurveyFragment.
 */
package com.beltetia.ui.view.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembershipOffboardingSurveyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembershipOffboardingSurveyFragment_GeneratedInjector {
  void injectMembershipOffboardingSurveyFragment(
      MembershipOffboardingSurveyFragment membershipOffboardingSurveyFragment);
}
