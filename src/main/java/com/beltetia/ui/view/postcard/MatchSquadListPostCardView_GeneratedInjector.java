/*
 * View-component entry point that injects MatchSquadListPostCardView, tied to that class by
 * OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchSquadListPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MatchSquadListPostCardView_GeneratedInjector {
  /**
   * Performs member injection on the squad-list view passed in.
   */
  void injectMatchSquadListPostCardView(MatchSquadListPostCardView matchSquadListPostCardView);
}
