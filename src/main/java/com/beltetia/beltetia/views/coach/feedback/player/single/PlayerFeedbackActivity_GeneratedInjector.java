/*
 * Entry point in the activity component with one method that injects a PlayerFeedbackActivity's
 * fields. Hilt_PlayerFeedbackActivity casts its component to this type and calls the method once.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerFeedbackActivity_GeneratedInjector {
  void injectPlayerFeedbackActivity(PlayerFeedbackActivity playerFeedbackActivity);
}
