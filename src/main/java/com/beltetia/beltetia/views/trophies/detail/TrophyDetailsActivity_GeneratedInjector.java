/*
 * Entry point installed in the activity component; the base activity casts its component to it and
 * calls it once to inject TrophyDetailsActivity's fields.
 */
package com.beltetia.beltetia.views.trophies.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrophyDetailsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TrophyDetailsActivity_GeneratedInjector {
  void injectTrophyDetailsActivity(TrophyDetailsActivity trophyDetailsActivity);
}
