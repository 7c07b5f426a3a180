/*
 * Injection entry point for MatchCountDownPostCardView, installed in the view component so that a
 * view's component can be cast to it.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchCountDownPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MatchCountDownPostCardView_GeneratedInjector {
  /**
   * Performs member injection on the given countdown view.
   */
  void injectMatchCountDownPostCardView(MatchCountDownPostCardView matchCountDownPostCardView);
}
