/*
 * Fragment-component entry point for injecting TeamRatingDialogFragment, bound to that class
 * through OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamRatingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamRatingDialogFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given rating dialog fragment.
   */
  void injectTeamRatingDialogFragment(TeamRatingDialogFragment teamRatingDialogFragment);
}
