/*
 * Declares the Hilt entry point on the fragment component through which a MissingTeamFragment has
 * its injected members filled in.
 */
package com.beltetia.ui.view.team.join.missing.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissingTeamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MissingTeamFragment_GeneratedInjector {
  void injectMissingTeamFragment(MissingTeamFragment missingTeamFragment);
}
