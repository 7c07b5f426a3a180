/*
 * Declares a Hilt entry point in the fragment component, through which that component fills the
 * injectable members of an AddPlayerVotingFragment.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPlayerVotingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPlayerVotingFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members, so it has to run before the fragment reads any of them.
   */
  void injectAddPlayerVotingFragment(AddPlayerVotingFragment addPlayerVotingFragment);
}
