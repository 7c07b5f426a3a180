/*
 * Hilt entry point installed in the activity component; that component implements it, and
 * injectEditProfileActivity fills the injected fields of EditProfileActivity.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
@GeneratedEntryPoint
public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
