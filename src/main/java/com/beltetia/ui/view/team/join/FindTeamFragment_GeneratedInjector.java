/*
 * Declares the fragment-component entry point through which FindTeamFragment gets its fields
 * injected via injectFindTeamFragment.
 */
package com.beltetia.ui.view.team.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindTeamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindTeamFragment_GeneratedInjector {
  void injectFindTeamFragment(FindTeamFragment findTeamFragment);
}
