/*
 * Declares the entry point that the activity component implements, so the Hilt base activity can
 * cast its component to this type and inject ReportMatchActivity.
 */
package com.beltetia.beltetia.views.reportmatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportMatchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportMatchActivity_GeneratedInjector {
  void injectReportMatchActivity(ReportMatchActivity reportMatchActivity);
}
