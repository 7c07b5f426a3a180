/*
 * Declares the Hilt entry point that the activity component implements so it can inject
 * dependencies into a MatchDetailsActivity instance through the single inject method.
 */
package com.beltetia.beltetia.views.match.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchDetailsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MatchDetailsActivity_GeneratedInjector {
  void injectMatchDetailsActivity(MatchDetailsActivity matchDetailsActivity);
}
