/*
 * Declares the Hilt entry point, installed in ActivityComponent, that the activity component
 * implements to inject a ProfileViewsActivity.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileViewsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ProfileViewsActivity_GeneratedInjector {
  void injectProfileViewsActivity(ProfileViewsActivity profileViewsActivity);
}
