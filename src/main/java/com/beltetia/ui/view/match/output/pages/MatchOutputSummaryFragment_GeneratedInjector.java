/*
 * Entry point installed in FragmentComponent. A component that implements it can be cast to this
 * type to inject the dependencies of the MatchOutputSummaryFragment passed to its method.
 */
package com.beltetia.ui.view.match.output.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchOutputSummaryFragment_GeneratedInjector {
  void injectMatchOutputSummaryFragment(MatchOutputSummaryFragment matchOutputSummaryFragment);
}
