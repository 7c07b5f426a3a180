/*
 * Hilt entry point installed in the fragment component, through which a ClubTeamsFragment receives
 * its field injection.
 */
package com.beltetia.ui.view.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClubTeamsFragment.class
)
@GeneratedEntryPoint
public interface ClubTeamsFragment_GeneratedInjector {
  void injectClubTeamsFragment(ClubTeamsFragment clubTeamsFragment);
}
