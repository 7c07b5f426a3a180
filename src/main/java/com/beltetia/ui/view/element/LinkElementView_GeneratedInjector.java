/*
 * Entry point in the view component through which Hilt_LinkElementView injects a LinkElementView's
 * fields during construction.
 */
package com.beltetia.ui.view.element;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkElementView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LinkElementView_GeneratedInjector {
  void injectLinkElementView(LinkElementView linkElementView);
}
