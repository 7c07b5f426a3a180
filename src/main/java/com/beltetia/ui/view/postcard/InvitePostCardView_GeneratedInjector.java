/*
 * Declares the injection entry point for InvitePostCardView. It is installed in the view component
 * and tied to that class by OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvitePostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InvitePostCardView_GeneratedInjector {
  /**
   * Fills the injected members of the given view.
   */
  void injectInvitePostCardView(InvitePostCardView invitePostCardView);
}
