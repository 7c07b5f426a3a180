/*
 * Entry point implemented by Hilt's activity component. inject in Hilt_ProfileImageCropActivity
 * casts the component to this interface and calls it to fill the activity's injected fields.
 */
package com.beltetia.beltetia.views.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileImageCropActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileImageCropActivity_GeneratedInjector {
  void injectProfileImageCropActivity(ProfileImageCropActivity profileImageCropActivity);
}
