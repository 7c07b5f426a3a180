/*
 * Declares a FragmentComponent entry point. Casting a fragment component to this interface lets
 * its single method inject the members of the given MatchOutputShieldFragment.
 */
package com.beltetia.ui.view.match.output.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputShieldFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchOutputShieldFragment_GeneratedInjector {
  void injectMatchOutputShieldFragment(MatchOutputShieldFragment matchOutputShieldFragment);
}
