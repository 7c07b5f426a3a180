/*
 * Declares the entry point that Hilt installs in the view component, through which a
 * FeedPostToolbarView receives its injected fields.
 */
package com.beltetia.ui.view.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = FeedPostToolbarView.class
)
public interface FeedPostToolbarView_GeneratedInjector {
  void injectFeedPostToolbarView(FeedPostToolbarView feedPostToolbarView);
}
