/*
 * Hilt entry point in the fragment component whose only method injects the members of a
 * TeamSelectAnnotatedUsersListFragment.
 */
package com.beltetia.ui.view.media.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamSelectAnnotatedUsersListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TeamSelectAnnotatedUsersListFragment_GeneratedInjector {
  void injectTeamSelectAnnotatedUsersListFragment(
      TeamSelectAnnotatedUsersListFragment teamSelectAnnotatedUsersListFragment);
}
