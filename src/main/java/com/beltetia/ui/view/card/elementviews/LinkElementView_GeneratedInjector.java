/*
 * Hilt entry point installed in the view component; Hilt_LinkElementView casts its Hilt component
 * to this type and calls injectLinkElementView on itself.
 */
package com.beltetia.ui.view.card.elementviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkElementView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface LinkElementView_GeneratedInjector {
  void injectLinkElementView(LinkElementView linkElementView);
}
