/*
 * Declares the Hilt entry point, installed in the fragment component, through which Dagger injects
 * the dependencies of an EmptyTeamTabFragment instance.
 */
package com.beltetia.ui.view.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmptyTeamTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmptyTeamTabFragment_GeneratedInjector {
  void injectEmptyTeamTabFragment(EmptyTeamTabFragment emptyTeamTabFragment);
}
