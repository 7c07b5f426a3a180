/*
 * Declares the Hilt entry point, in the fragment component, through which
 * MatchInputStepSkillsFragment gets its injected members.
 */
package com.beltetia.ui.view.match.inputv2.skills;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputStepSkillsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchInputStepSkillsFragment_GeneratedInjector {
  /**
   * The fragment passed in is the instance whose injected members get filled.
   */
  void injectMatchInputStepSkillsFragment(
      MatchInputStepSkillsFragment matchInputStepSkillsFragment);
}
