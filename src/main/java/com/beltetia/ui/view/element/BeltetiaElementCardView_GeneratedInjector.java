/*
 * View component entry point used by Hilt_BeltetiaElementCardView.inject to fill the @Inject fields
 * of a BeltetiaElementCardView, such as impressionsInteractor.
 */
package com.beltetia.ui.view.element;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeltetiaElementCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BeltetiaElementCardView_GeneratedInjector {
  void injectBeltetiaElementCardView(BeltetiaElementCardView beltetiaElementCardView);
}
