/*
 * Declares the entry point that the activity component implements, so the Hilt base activity can
 * cast its component to this type and inject RankingsFixedActivity.
 */
package com.beltetia.beltetia.views.rankingsfixed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RankingsFixedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RankingsFixedActivity_GeneratedInjector {
  void injectRankingsFixedActivity(RankingsFixedActivity rankingsFixedActivity);
}
