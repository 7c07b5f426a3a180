/*
 * Declares the Hilt entry point that the fragment component implements so it can inject
 * dependencies into an IntroPeerAssessmentFragment.
 */
package com.beltetia.ui.view.team.peerassessment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroPeerAssessmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroPeerAssessmentFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the bindings of the fragment component.
   */
  void injectIntroPeerAssessmentFragment(IntroPeerAssessmentFragment introPeerAssessmentFragment);
}
