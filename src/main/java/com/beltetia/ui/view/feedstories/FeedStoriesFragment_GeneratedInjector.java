/*
 * Hilt entry point in the fragment component whose one method asks the component to inject the
 * fields of a given FeedStoriesFragment.
 */
package com.beltetia.ui.view.feedstories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedStoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedStoriesFragment_GeneratedInjector {
  void injectFeedStoriesFragment(FeedStoriesFragment feedStoriesFragment);
}
