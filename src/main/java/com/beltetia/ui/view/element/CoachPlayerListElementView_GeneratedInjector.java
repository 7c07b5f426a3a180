/*
 * Entry point installed in the Hilt view component; Hilt_CoachPlayerListElementView casts its
 * component to this interface and calls its one method to inject the view.
 */
package com.beltetia.ui.view.element;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoachPlayerListElementView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CoachPlayerListElementView_GeneratedInjector {
  void injectCoachPlayerListElementView(CoachPlayerListElementView coachPlayerListElementView);
}
