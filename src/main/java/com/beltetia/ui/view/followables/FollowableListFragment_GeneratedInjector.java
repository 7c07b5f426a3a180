/*
 * Declares a Hilt entry point installed in the fragment component. The generated component
 * implements it to inject the members of a FollowableListFragment.
 */
package com.beltetia.ui.view.followables;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowableListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowableListFragment_GeneratedInjector {
  void injectFollowableListFragment(FollowableListFragment followableListFragment);
}
