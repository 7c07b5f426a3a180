/*
 * Entry point installed in the activity component; Hilt_MatchDetailsActivity.inject casts its
 * component to this interface and calls injectMatchDetailsActivity to set the activity's injected
 * members.
 */
package com.beltetia.ui.view.match.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchDetailsActivity_GeneratedInjector {
  void injectMatchDetailsActivity(MatchDetailsActivity matchDetailsActivity);
}
