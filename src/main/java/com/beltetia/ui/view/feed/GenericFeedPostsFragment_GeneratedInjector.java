/*
 * Declares the entry point through which the fragment component injects a
 * GenericFeedPostsFragment.
 */
package com.beltetia.ui.view.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericFeedPostsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenericFeedPostsFragment_GeneratedInjector {
  /**
   * Called once from Hilt_GenericFeedPostsFragment.inject() with the fragment cast to
   * GenericFeedPostsFragment.
   */
  void injectGenericFeedPostsFragment(GenericFeedPostsFragment genericFeedPostsFragment);
}
