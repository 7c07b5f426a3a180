/*
 * Hilt entry point in the fragment component; its single method lets that component fill the
 * injectable fields of an existing TeamInviteFragment instance.
 */
package com.beltetia.ui.view.invite.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint @InstallIn(FragmentComponent.class) @OriginatingElement(topLevelClass = TeamInviteFragment.class)
public interface TeamInviteFragment_GeneratedInjector {
  void injectTeamInviteFragment(TeamInviteFragment teamInviteFragment);
}
