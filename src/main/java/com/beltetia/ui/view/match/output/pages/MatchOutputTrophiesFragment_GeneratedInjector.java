/*
 * FragmentComponent entry point whose single method injects the members of a
 * MatchOutputTrophiesFragment. A fragment component is cast to this interface to perform the
 * injection.
 */
package com.beltetia.ui.view.match.output.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputTrophiesFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchOutputTrophiesFragment_GeneratedInjector {
  void injectMatchOutputTrophiesFragment(MatchOutputTrophiesFragment matchOutputTrophiesFragment);
}
