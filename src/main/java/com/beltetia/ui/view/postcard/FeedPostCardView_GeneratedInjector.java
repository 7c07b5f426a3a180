/*
 * Entry point on the view component. Hilt_FeedPostCardView's constructor casts its component to
 * this interface and calls injectFeedPostCardView to populate the view's fields.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface FeedPostCardView_GeneratedInjector {
  void injectFeedPostCardView(FeedPostCardView feedPostCardView);
}
