/*
 * Hilt entry point, installed in FragmentComponent, through which FeedPostReactionsFragment
 * receives its injected members.
 */
package com.beltetia.ui.view.feedposts.reactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedPostReactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedPostReactionsFragment_GeneratedInjector {
  /**
   * The fragment component implements this method; calling it fills the fragment's injectable
   * fields.
   */
  void injectFeedPostReactionsFragment(FeedPostReactionsFragment feedPostReactionsFragment);
}
