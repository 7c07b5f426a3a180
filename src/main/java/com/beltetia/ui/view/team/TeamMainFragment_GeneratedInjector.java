/*
 * Hilt entry point, installed in the fragment component, whose single method injects that
 * component's dependencies into a TeamMainFragment instance.
 */
package com.beltetia.ui.view.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamMainFragment_GeneratedInjector {
  void injectTeamMainFragment(TeamMainFragment teamMainFragment);
}
