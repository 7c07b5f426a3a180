/*
 * Hilt entry point in the fragment component that performs member injection for
 * JourneyTasksZoneFragment.
 */
package com.beltetia.ui.view.journey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JourneyTasksZoneFragment.class
)
@GeneratedEntryPoint
public interface JourneyTasksZoneFragment_GeneratedInjector {
  /**
   * Called with an existing fragment instance to populate its injected fields.
   */
  void injectJourneyTasksZoneFragment(JourneyTasksZoneFragment journeyTasksZoneFragment);
}
