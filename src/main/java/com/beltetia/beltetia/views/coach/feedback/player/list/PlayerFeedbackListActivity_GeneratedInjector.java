/*
 * Hilt entry point installed in the activity component. Hilt_PlayerFeedbackListActivity.inject()
 * casts its component to this interface and calls its single method to fill the activity's fields.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerFeedbackListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerFeedbackListActivity_GeneratedInjector {
  void injectPlayerFeedbackListActivity(PlayerFeedbackListActivity playerFeedbackListActivity);
}
