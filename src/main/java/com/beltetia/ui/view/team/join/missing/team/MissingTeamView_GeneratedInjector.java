/*
 * Declares the Hilt entry point on the view component that Hilt_MissingTeamView casts its
 * component to in order to inject itself.
 */
package com.beltetia.ui.view.team.join.missing.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissingTeamView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MissingTeamView_GeneratedInjector {
  void injectMissingTeamView(MissingTeamView missingTeamView);
}
