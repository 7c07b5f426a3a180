/*
 * Hilt entry point installed in the fragment component; Hilt's generated component implements it,
 * and injectTeamPreviewFragment fills the fragment's injected members.
 */
package com.beltetia.beltetia.views.teampreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamPreviewFragment_GeneratedInjector {
  void injectTeamPreviewFragment(TeamPreviewFragment teamPreviewFragment);
}
