/*
 * Hilt entry point installed in the fragment component; its single method lets that component
 * inject dependencies into a HighlightUserSkillsFragment instance.
 */
package com.beltetia.ui.view.skills.highlight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighlightUserSkillsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighlightUserSkillsFragment_GeneratedInjector {
  void injectHighlightUserSkillsFragment(HighlightUserSkillsFragment highlightUserSkillsFragment);
}
