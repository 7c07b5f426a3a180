/*
 * Declares the entry point through which Hilt's view component injects a PlayerProfileHeaderView.
 * @InstallIn ties it to ViewComponent.
 */
package com.beltetia.ui.view.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerProfileHeaderView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface PlayerProfileHeaderView_GeneratedInjector {
  /**
   * Called from the Hilt_PlayerProfileHeaderView constructors with the view being built.
   */
  void injectPlayerProfileHeaderView(PlayerProfileHeaderView playerProfileHeaderView);
}
