/*
 * Hilt entry point in the ViewComponent. Hilt_LikeView's constructors cast the component to this
 * type to inject a LikeView's fields.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LikeView_GeneratedInjector {
  void injectLikeView(LikeView likeView);
}
