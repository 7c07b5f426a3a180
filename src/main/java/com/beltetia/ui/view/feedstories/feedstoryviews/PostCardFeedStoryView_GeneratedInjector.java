/*
 * Hilt entry point in the ViewComponent. Hilt_PostCardFeedStoryView's constructor casts its
 * component to this interface and calls injectPostCardFeedStoryView with itself, which fills the
 * view's fields.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostCardFeedStoryView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PostCardFeedStoryView_GeneratedInjector {
  void injectPostCardFeedStoryView(PostCardFeedStoryView postCardFeedStoryView);
}
