/*
 * Entry point installed in the fragment component with one method that fills the coach
 * verification matches fragment's injected fields. The fragment component is cast to this
 * interface to perform injection.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoachVerificationMatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoachVerificationMatchesFragment_GeneratedInjector {
  void injectCoachVerificationMatchesFragment(
      CoachVerificationMatchesFragment coachVerificationMatchesFragment);
}
