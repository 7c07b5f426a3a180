/*
 * Declares the injection entry point for MotmVotingResultPostCardView, installed in the view
 * component and linked back through OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MotmVotingResultPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MotmVotingResultPostCardView_GeneratedInjector {
  /**
   * Injects the members of the given voting-result view.
   */
  void injectMotmVotingResultPostCardView(
      MotmVotingResultPostCardView motmVotingResultPostCardView);
}
