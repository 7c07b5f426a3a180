/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * MatchInputNotPlayingReasonFragment receives its injected members.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputNotPlayingReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchInputNotPlayingReasonFragment_GeneratedInjector {
  /**
   * The fragment instance passed in is the one whose injected members get filled by the component.
   */
  void injectMatchInputNotPlayingReasonFragment(
      MatchInputNotPlayingReasonFragment matchInputNotPlayingReasonFragment);
}
