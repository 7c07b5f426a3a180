/*
 * Declares the Hilt entry point, installed in the activity component, whose single method lets
 * that component fill the injected fields of a TeamInviteActivity.
 */
package com.beltetia.ui.view.invite.teaminvite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamInviteActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TeamInviteActivity_GeneratedInjector {
  void injectTeamInviteActivity(TeamInviteActivity teamInviteActivity);
}
