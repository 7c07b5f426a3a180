/*
 * Declares the Hilt entry point on the fragment component through which a MissingClubFragment has
 * its injected members filled in.
 */
package com.beltetia.ui.view.team.join.missing.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissingClubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MissingClubFragment_GeneratedInjector {
  void injectMissingClubFragment(MissingClubFragment missingClubFragment);
}
