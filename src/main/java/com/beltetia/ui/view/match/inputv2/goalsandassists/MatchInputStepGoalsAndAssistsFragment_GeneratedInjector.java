/*
 * Declares a Hilt entry point in the fragment component, through which that component fills the
 * injectable members of a MatchInputStepGoalsAndAssistsFragment.
 */
package com.beltetia.ui.view.match.inputv2.goalsandassists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputStepGoalsAndAssistsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchInputStepGoalsAndAssistsFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members from the fragment component, so it has to run before the
   * fragment reads any of them.
   */
  void injectMatchInputStepGoalsAndAssistsFragment(
      MatchInputStepGoalsAndAssistsFragment matchInputStepGoalsAndAssistsFragment);
}
