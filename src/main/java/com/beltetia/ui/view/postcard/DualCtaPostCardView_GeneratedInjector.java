/*
 * Declares the injection entry point for DualCtaPostCardView. Hilt's ViewComponent implements it,
 * and Hilt_DualCtaPostCardView's constructor invokes it.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DualCtaPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface DualCtaPostCardView_GeneratedInjector {
  void injectDualCtaPostCardView(DualCtaPostCardView unsafeCast);
}
