/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * single method to fill the injected fields of a ShowcaseYourselfValuePropositionFragment passed
 * to it.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowcaseYourselfValuePropositionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShowcaseYourselfValuePropositionFragment_GeneratedInjector {
  void injectShowcaseYourselfValuePropositionFragment(
      ShowcaseYourselfValuePropositionFragment showcaseYourselfValuePropositionFragment);
}
