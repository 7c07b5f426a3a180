/*
 * Hilt entry point in the activity component; Hilt_PlayerCompareActivity casts its component to
 * this interface and calls its method to inject the activity.
 */
package com.beltetia.beltetia.views.profile.compare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerCompareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerCompareActivity_GeneratedInjector {
  void injectPlayerCompareActivity(PlayerCompareActivity playerCompareActivity);
}
