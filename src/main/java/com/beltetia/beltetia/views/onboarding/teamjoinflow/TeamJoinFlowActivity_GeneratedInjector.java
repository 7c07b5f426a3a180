/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects a TeamJoinFlowActivity by implementing its single injection method.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TeamJoinFlowActivity.class
)
@GeneratedEntryPoint
public interface TeamJoinFlowActivity_GeneratedInjector {
  void injectTeamJoinFlowActivity(TeamJoinFlowActivity teamJoinFlowActivity);
}
