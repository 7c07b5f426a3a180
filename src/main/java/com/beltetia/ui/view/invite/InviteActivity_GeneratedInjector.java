/*
 * Declares the Hilt entry point, installed in the activity component, whose single method lets
 * that component fill the injected fields of an InviteActivity.
 */
package com.beltetia.ui.view.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity inviteActivity);
}
