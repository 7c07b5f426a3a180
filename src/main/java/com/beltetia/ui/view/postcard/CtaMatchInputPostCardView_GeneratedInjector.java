/*
 * Declares the injection entry point for CtaMatchInputPostCardView. Hilt's ViewComponent
 * implements it, and Hilt_CtaMatchInputPostCardView's constructor calls it.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CtaMatchInputPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CtaMatchInputPostCardView_GeneratedInjector {
  void injectCtaMatchInputPostCardView(CtaMatchInputPostCardView unsafeCast);
}
