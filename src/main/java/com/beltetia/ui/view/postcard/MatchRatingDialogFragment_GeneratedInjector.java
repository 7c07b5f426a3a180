/*
 * Injection entry point for MatchRatingDialogFragment. It is installed in the fragment component,
 * not the view component.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchRatingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchRatingDialogFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given dialog fragment.
   */
  void injectMatchRatingDialogFragment(MatchRatingDialogFragment matchRatingDialogFragment);
}
