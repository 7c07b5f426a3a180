/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets the injected dependencies of a MatchInputStepSkillsFragment instance it is handed.
 */
package com.beltetia.beltetia.views.match.inputv2.skills;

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
  void injectMatchInputStepSkillsFragment(MatchInputStepSkillsFragment matchInputStepSkillsFragment);
}
