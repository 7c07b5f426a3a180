/*
 * Hilt entry point installed in the view component; calling its method fills the injectable fields
 * of a FeedStoryFabsView attached to that component.
 */
package com.beltetia.ui.view.feedstories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedStoryFabsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FeedStoryFabsView_GeneratedInjector {
  void injectFeedStoryFabsView(FeedStoryFabsView feedStoryFabsView);
}
