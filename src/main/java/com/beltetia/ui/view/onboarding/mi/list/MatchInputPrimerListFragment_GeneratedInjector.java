/*
 * Hilt entry point, installed in FragmentComponent, that the fragment's component implements so
 * MatchInputPrimerListFragment gets all its injected fields filled through this one call.
 */
package com.beltetia.ui.view.onboarding.mi.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputPrimerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchInputPrimerListFragment_GeneratedInjector {
  void injectMatchInputPrimerListFragment(
      MatchInputPrimerListFragment matchInputPrimerListFragment);
}
