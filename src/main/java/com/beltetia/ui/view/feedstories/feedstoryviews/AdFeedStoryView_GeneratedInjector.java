/*
 * Hilt entry point in the ViewComponent; Hilt_AdFeedStoryView's constructor casts its component to
 * this interface and calls the inject method below.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdFeedStoryView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AdFeedStoryView_GeneratedInjector {
  void injectAdFeedStoryView(AdFeedStoryView adFeedStoryView);
}
