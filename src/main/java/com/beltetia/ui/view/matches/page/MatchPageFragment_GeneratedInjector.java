/*
 * Declares the Hilt entry point, installed in the fragment component, through which the dependency
 * graph injects fields into MatchPageFragment.
 */
package com.beltetia.ui.view.matches.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MatchPageFragment.class
)
public interface MatchPageFragment_GeneratedInjector {
  void injectMatchPageFragment(MatchPageFragment matchPageFragment);
}
