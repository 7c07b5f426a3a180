/*
 * Declares the Hilt entry point that the fragment component calls to inject an
 * EventMeasurementsFragment; its one method takes the fragment to be filled.
 */
package com.beltetia.ui.view.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventMeasurementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventMeasurementsFragment_GeneratedInjector {
  void injectEventMeasurementsFragment(
      EventMeasurementsFragment eventMeasurementsFragment);
}
