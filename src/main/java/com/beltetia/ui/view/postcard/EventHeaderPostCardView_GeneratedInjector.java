/*
 * Entry point in the view component. Hilt_EventHeaderPostCardView casts its generated component to
 * this interface so it can inject itself during construction.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventHeaderPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface EventHeaderPostCardView_GeneratedInjector {
  void injectEventHeaderPostCardView(
      EventHeaderPostCardView eventHeaderPostCardView);
}
