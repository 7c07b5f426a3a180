/*
 * Declares how the view component injects MatchHeadToHeadPredictionPostCardView. It is installed
 * in ViewComponent and linked to that class by OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchHeadToHeadPredictionPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MatchHeadToHeadPredictionPostCardView_GeneratedInjector {
  /**
   * Injects the members of the prediction view that is passed in.
   */
  void injectMatchHeadToHeadPredictionPostCardView(
      MatchHeadToHeadPredictionPostCardView matchHeadToHeadPredictionPostCardView);
}
