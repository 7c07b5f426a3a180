/*
 * Declares the Hilt entry point, in the fragment component, through which
 * MatchInputStepPositionFragment gets its injected members.
 */
package com.beltetia.ui.view.match.inputv2.position;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputStepPositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchInputStepPositionFragment_GeneratedInjector {
  /**
   * The fragment passed in is the instance whose injected members get filled.
   */
  void injectMatchInputStepPositionFragment(
      MatchInputStepPositionFragment matchInputStepPositionFragment);
}
