/*
 * Declares a Hilt entry point in the fragment component, through which that component fills the
 * injectable members of a MotmVotingInviteFragment.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MotmVotingInviteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MotmVotingInviteFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members, so it has to run before the fragment reads any of them.
   */
  void injectMotmVotingInviteFragment(MotmVotingInviteFragment motmVotingInviteFragment);
}
