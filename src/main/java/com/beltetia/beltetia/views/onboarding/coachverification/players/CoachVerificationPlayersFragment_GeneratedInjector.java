/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * injects dependencies into a CoachVerificationPlayersFragment; the component implementation
 * supplies the method body.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoachVerificationPlayersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoachVerificationPlayersFragment_GeneratedInjector {
  void injectCoachVerificationPlayersFragment(
      CoachVerificationPlayersFragment coachVerificationPlayersFragment);
}
