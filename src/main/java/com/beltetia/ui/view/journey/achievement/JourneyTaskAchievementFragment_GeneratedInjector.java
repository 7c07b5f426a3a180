/*
 * Declares the fragment-component Hilt entry point used to inject the dependencies of
 * JourneyTaskAchievementFragment.
 */
package com.beltetia.ui.view.journey.achievement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JourneyTaskAchievementFragment.class
)
@GeneratedEntryPoint
public interface JourneyTaskAchievementFragment_GeneratedInjector {
  /**
   * Receives the achievement fragment instance and assigns each of its injected fields.
   */
  void injectJourneyTaskAchievementFragment(
      JourneyTaskAchievementFragment journeyTaskAchievementFragment);
}
