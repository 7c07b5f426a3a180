/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * dependencies into a SkillsOverviewFragment instance.
 */
package com.beltetia.ui.view.skills.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkillsOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkillsOverviewFragment_GeneratedInjector {
  void injectSkillsOverviewFragment(SkillsOverviewFragment skillsOverviewFragment);
}
