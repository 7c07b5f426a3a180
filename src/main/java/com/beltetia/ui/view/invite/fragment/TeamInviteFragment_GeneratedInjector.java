/*
 * Hilt entry point installed in FragmentComponent that declares the method that component
 * implements to inject the dependencies of a TeamInviteFragment.
 */
package com.beltetia.ui.view.invite.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TeamInviteFragment.class
)
@GeneratedEntryPoint
public interface TeamInviteFragment_GeneratedInjector {
  void injectTeamInviteFragment(TeamInviteFragment teamInviteFragment);
}
