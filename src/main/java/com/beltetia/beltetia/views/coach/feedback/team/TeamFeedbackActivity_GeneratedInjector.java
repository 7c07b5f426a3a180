/*
 * Hilt entry point, installed in the activity component, that exposes the single method which
 * injects the fields of a TeamFeedbackActivity.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamFeedbackActivity_GeneratedInjector {
  void injectTeamFeedbackActivity(TeamFeedbackActivity teamFeedbackActivity);
}
