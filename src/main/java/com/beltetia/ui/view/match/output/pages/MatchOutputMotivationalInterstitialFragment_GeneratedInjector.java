/*
 * Entry point installed in FragmentComponent. A component that implements it can be cast to this
 * type, and its one method then injects the dependencies of the
 * MatchOutputMotivationalInterstitialFragment it is given.
 */
package com.beltetia.ui.view.match.output.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputMotivationalInterstitialFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchOutputMotivationalInterstitialFragment_GeneratedInjector {
  void injectMatchOutputMotivationalInterstitialFragment(
      MatchOutputMotivationalInterstitialFragment matchOutputMotivationalInterstitialFragment);
}
