/*
 * Hilt entry point installed in the view component, through which that component fills a
 * ScoutsListPostCardView's injected fields.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScoutsListPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ScoutsListPostCardView_GeneratedInjector {
  /**
   * Takes a view that already exists and fills its fields rather than creating one.
   */
  void injectScoutsListPostCardView(ScoutsListPostCardView view);
}
