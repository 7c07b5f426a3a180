/*
 * Declares the Hilt entry point that the fragment component uses to inject a
 * PositionEventApplicationFragment; its single method receives the fragment whose fields get
 * filled.
 */
package com.beltetia.ui.view.events.tryouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionEventApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PositionEventApplicationFragment_GeneratedInjector {
  void injectPositionEventApplicationFragment(
      PositionEventApplicationFragment positionEventApplicationFragment);
}
