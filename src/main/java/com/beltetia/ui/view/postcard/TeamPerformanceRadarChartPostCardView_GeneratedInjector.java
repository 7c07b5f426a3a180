/*
 * Entry point that the constructor of Hilt_TeamPerformanceRadarChartPostCardView casts the view
 * component to, installed in ViewComponent and linked by OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamPerformanceRadarChartPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TeamPerformanceRadarChartPostCardView_GeneratedInjector {
  /**
   * Injects the radar-chart view once PostCardView's constructor has returned.
   */
  void injectTeamPerformanceRadarChartPostCardView(
      TeamPerformanceRadarChartPostCardView teamPerformanceRadarChartPostCardView);
}
