/*
 * Injection entry point that the constructor of Hilt_ProfileViewsPostCardView reaches by casting
 * its view component to this interface.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileViewsPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ProfileViewsPostCardView_GeneratedInjector {
  /**
   * Called from that constructor with the view cast to its concrete type.
   */
  void injectProfileViewsPostCardView(ProfileViewsPostCardView profileViewsPostCardView);
}
