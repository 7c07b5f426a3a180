/*
 * Declares the entry point through which Hilt's view component injects a UserProfileHeaderView.
 * @InstallIn ties it to ViewComponent.
 */
package com.beltetia.ui.view.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProfileHeaderView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface UserProfileHeaderView_GeneratedInjector {
  /**
   * Called from the Hilt_UserProfileHeaderView constructors with the view being built.
   */
  void injectUserProfileHeaderView(UserProfileHeaderView userProfileHeaderView);
}
