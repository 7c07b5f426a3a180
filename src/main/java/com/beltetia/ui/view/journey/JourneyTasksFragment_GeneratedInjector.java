/*
 * Hilt entry point, installed in the fragment component, that injects the members of
 * JourneyTasksFragment.
 */
package com.beltetia.ui.view.journey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JourneyTasksFragment.class
)
@GeneratedEntryPoint
public interface JourneyTasksFragment_GeneratedInjector {
  /**
   * Takes the fragment whose injected fields should be set.
   */
  void injectJourneyTasksFragment(JourneyTasksFragment journeyTasksFragment);
}
