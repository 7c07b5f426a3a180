/*
 * Entry point installed in the Hilt view component, which implements it so that LineupView can
 * receive its fields.
 */
package com.beltetia.ui.view.lineup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LineupView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface LineupView_GeneratedInjector {
  void injectLineupView(LineupView lineupView);
}
