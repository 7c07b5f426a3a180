/*
 * Declares a FragmentComponent entry point. Casting a fragment component to this interface and
 * calling its method injects the members of the given MatchOutputRankingsFragment.
 */
package com.beltetia.ui.view.match.output.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputRankingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchOutputRankingsFragment_GeneratedInjector {
  void injectMatchOutputRankingsFragment(MatchOutputRankingsFragment matchOutputRankingsFragment);
}
