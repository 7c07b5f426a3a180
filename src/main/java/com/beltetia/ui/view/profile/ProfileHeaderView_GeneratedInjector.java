/*
 * Entry point installed in Hilt's ViewComponent. Hilt_ProfileHeaderView casts its component to
 * this type and calls injectProfileHeaderView to fill the view's fields.
 */
package com.beltetia.ui.view.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileHeaderView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ProfileHeaderView_GeneratedInjector {
  void injectProfileHeaderView(ProfileHeaderView profileHeaderView);
}
