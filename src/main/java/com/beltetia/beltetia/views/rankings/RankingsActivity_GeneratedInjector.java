/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects a RankingsActivity's fields.
 */
package com.beltetia.beltetia.views.rankings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RankingsActivity.class
)
public interface RankingsActivity_GeneratedInjector {
  void injectRankingsActivity(RankingsActivity rankingsActivity);
}
