/*
 * Declares the entry point installed in the view component through which a MediaFeedPostView
 * receives its injected fields.
 */
package com.beltetia.ui.view.feedposts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = MediaFeedPostView.class
)
public interface MediaFeedPostView_GeneratedInjector {
  void injectMediaFeedPostView(MediaFeedPostView mediaFeedPostView);
}
