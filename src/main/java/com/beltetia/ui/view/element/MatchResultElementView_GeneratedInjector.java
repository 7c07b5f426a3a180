/*
 * View component entry point that Hilt_MatchResultElementView casts its component to, calling its
 * method to inject a MatchResultElementView.
 */
package com.beltetia.ui.view.element;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchResultElementView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MatchResultElementView_GeneratedInjector {
  void injectMatchResultElementView(MatchResultElementView matchResultElementView);
}
