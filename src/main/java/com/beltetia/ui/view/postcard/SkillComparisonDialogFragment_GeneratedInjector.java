/*
 * Injection entry point for SkillComparisonDialogFragment. It is installed in the fragment
 * component and tied to that class by OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkillComparisonDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkillComparisonDialogFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given dialog fragment.
   */
  void injectSkillComparisonDialogFragment(SkillComparisonDialogFragment skillComparisonDialogFragment);
}
