/*
 * View-component entry point whose single method injects a MatchHeadToHeadPostCardView, bound to
 * that class through OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchHeadToHeadPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MatchHeadToHeadPostCardView_GeneratedInjector {
  /**
   * Fills the injected fields of the given head-to-head view.
   */
  void injectMatchHeadToHeadPostCardView(MatchHeadToHeadPostCardView matchHeadToHeadPostCardView);
}
