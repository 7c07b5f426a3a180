/*
 * Hilt entry point installed in the fragment component, through which a ClubMembersPageFragment
 * receives its field injection.
 */
package com.beltetia.ui.view.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClubMembersPageFragment.class
)
@GeneratedEntryPoint
public interface ClubMembersPageFragment_GeneratedInjector {
  void injectClubMembersPageFragment(ClubMembersPageFragment clubMembersPageFragment);
}
