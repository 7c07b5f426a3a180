/*
 * Declares the Hilt entry point, installed in the fragment component, that the matches fragment
 * uses to receive its injected fields.
 */
package com.beltetia.ui.view.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchesFragment_GeneratedInjector {
  void injectMatchesFragment(MatchesFragment matchesFragment);
}
