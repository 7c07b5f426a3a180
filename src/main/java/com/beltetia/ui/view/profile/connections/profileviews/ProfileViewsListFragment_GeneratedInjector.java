/*
 * Declares the entry point in the fragment component through which the members of a
 * ProfileViewsListFragment are injected.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileViewsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileViewsListFragment_GeneratedInjector {
  void injectProfileViewsListFragment(ProfileViewsListFragment profileViewsListFragment);
}
