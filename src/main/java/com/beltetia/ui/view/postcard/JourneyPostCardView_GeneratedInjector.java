/*
 * Declares the injection entry point for JourneyPostCardView. Hilt's ViewComponent implements it,
 * and Hilt_JourneyPostCardView's constructor calls it.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JourneyPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface JourneyPostCardView_GeneratedInjector {
  void injectJourneyPostCardView(JourneyPostCardView unsafeCast);
}
