/*
 * Declares the one entry point the activity component exposes, so
 * Hilt_PlayerSelectionActivity.inject can cast the component to it and fill in a
 * PlayerSelectionActivity's dependencies.
 */
package com.beltetia.beltetia.views.coach.playerselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerSelectionActivity_GeneratedInjector {
  void injectPlayerSelectionActivity(PlayerSelectionActivity playerSelectionActivity);
}
