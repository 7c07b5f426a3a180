/*
 * Entry point on the view component that injects LineupPostCardView, linked to that class through
 * OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LineupPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LineupPostCardView_GeneratedInjector {
  /**
   * Sets the injected members of the view passed in.
   */
  void injectLineupPostCardView(LineupPostCardView lineupPostCardView);
}
