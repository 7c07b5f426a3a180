/*
 * Declares the entry point that Hilt installs in the view component, through which a
 * FeedPostFabsView receives its injected fields.
 */
package com.beltetia.ui.view.feedposts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = FeedPostFabsView.class
)
public interface FeedPostFabsView_GeneratedInjector {
  void injectFeedPostFabsView(FeedPostFabsView feedPostFabsView);
}
