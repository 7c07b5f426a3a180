/*
 * Interface that the constructor of Hilt_TeamJoinStatusPostCardView casts its view component to,
 * so the component can inject the view.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamJoinStatusPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TeamJoinStatusPostCardView_GeneratedInjector {
  /**
   * Receives the view after its superclass constructor has finished.
   */
  void injectTeamJoinStatusPostCardView(TeamJoinStatusPostCardView teamJoinStatusPostCardView);
}
