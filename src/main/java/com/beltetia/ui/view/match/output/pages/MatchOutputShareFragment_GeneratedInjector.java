/*
 * Entry point in FragmentComponent whose single method injects the dependencies of a
 * MatchOutputShareFragment. A component that implements it is cast to this type to run the
 * injection.
 */
package com.beltetia.ui.view.match.output.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputShareFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchOutputShareFragment_GeneratedInjector {
  void injectMatchOutputShareFragment(MatchOutputShareFragment matchOutputShareFragment);
}
