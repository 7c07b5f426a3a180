/*
 * Entry point on the view component. Hilt_FeedVideoPostCardView's constructor casts its component
 * to this interface and calls injectFeedVideoPostCardView, passing itself.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedVideoPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface FeedVideoPostCardView_GeneratedInjector {
  void injectFeedVideoPostCardView(FeedVideoPostCardView feedVideoPostCardView);
}
