/*
 * Declares a Hilt entry point in the fragment component, through which that component fills the
 * injectable members of a MotmVotingFragment.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MotmVotingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MotmVotingFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members before the fragment uses them.
   */
  void injectMotmVotingFragment(MotmVotingFragment motmVotingFragment);
}
