/*
 * Hilt entry point, installed in the fragment component, that the component implements to inject
 * each TeamMatchPageFragment instance's fields.
 */
package com.beltetia.ui.view.matches.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamMatchPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamMatchPageFragment_GeneratedInjector {
  void injectTeamMatchPageFragment(TeamMatchPageFragment teamMatchPageFragment);
}
