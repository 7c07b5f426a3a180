/*
 * Declares the Hilt entry point through which the fragment component fills the injected fields of
 * a TeamPreviewFragment.
 */
package com.beltetia.ui.view.team.join.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Interface for injecting Hilt members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TeamPreviewFragment.class
)
public interface TeamPreviewFragment_GeneratedInjector {

  /**
   * The component calls this with the fragment whose members are to be set.
   */
  void injectTeamPreviewFragment(
      TeamPreviewFragment teamPreviewFragment);
}
