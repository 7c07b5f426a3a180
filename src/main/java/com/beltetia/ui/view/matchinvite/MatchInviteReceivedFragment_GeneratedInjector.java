/*
 * Declares the Hilt entry point, installed in the fragment component, that the dependency graph
 * uses to inject the fields of MatchInviteReceivedFragment.
 */
package com.beltetia.ui.view.matchinvite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MatchInviteReceivedFragment.class
)
public interface MatchInviteReceivedFragment_GeneratedInjector {
  void injectMatchInviteReceivedFragment(MatchInviteReceivedFragment matchInviteReceivedFragment);
}
