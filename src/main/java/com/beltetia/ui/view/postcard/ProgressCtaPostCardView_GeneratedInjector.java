/*
 * Declares the injection entry point for ProgressCtaPostCardView. Hilt's ViewComponent implements
 * it, and Hilt_ProgressCtaPostCardView's constructor calls it to fill the view.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressCtaPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ProgressCtaPostCardView_GeneratedInjector {
  void injectProgressCtaPostCardView(ProgressCtaPostCardView unsafeCast);
}
