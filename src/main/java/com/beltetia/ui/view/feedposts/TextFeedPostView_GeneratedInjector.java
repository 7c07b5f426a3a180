/*
 * Hilt entry point in the view component; its single method lets that component fill the
 * injectable fields of an existing TextFeedPostView instance.
 */
package com.beltetia.ui.view.feedposts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint @InstallIn(ViewComponent.class) @OriginatingElement(topLevelClass = TextFeedPostView.class)
public interface TextFeedPostView_GeneratedInjector {
  void injectTextFeedPostView(TextFeedPostView textFeedPostView);
}
