/*
 * Declares the entry point installed in the fragment component through which a FeedPostsFragment
 * receives its injected fields.
 */
package com.beltetia.ui.view.feedposts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeedPostsFragment.class
)
public interface FeedPostsFragment_GeneratedInjector {
  void injectFeedPostsFragment(FeedPostsFragment feedPostsFragment);
}
