/*
 * Declares the entry point installed in the view component through which a LikeView receives its
 * injected field.
 */
package com.beltetia.ui.view.feedposts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = LikeView.class
)
public interface LikeView_GeneratedInjector {
  void injectLikeView(LikeView likeView);
}
