/*
 * Entry point through which Hilt_EventPostCardView injects itself at construction time, after
 * casting its generated view component to this interface.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface EventPostCardView_GeneratedInjector {
  void injectEventPostCardView(EventPostCardView eventPostCardView);
}
