/*
 * Declares the entry point that Hilt's fragment component implements, so it can inject a
 * ProfilePictureFragment's dependencies through its one method.
 */
package com.beltetia.ui.view.onboarding.profilepicture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePictureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePictureFragment_GeneratedInjector {
  void injectProfilePictureFragment(ProfilePictureFragment profilePictureFragment);
}
