/*
 * Declares the Hilt entry point that the fragment component uses to inject an
 * EventApplicationFragment; its single method takes the fragment to fill.
 */
package com.beltetia.ui.view.events.tryouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventApplicationFragment_GeneratedInjector {
  void injectEventApplicationFragment(EventApplicationFragment eventApplicationFragment);
}
