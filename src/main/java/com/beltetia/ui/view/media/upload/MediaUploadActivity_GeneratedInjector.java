/*
 * Entry point installed in the activity component; Hilt_MediaUploadActivity casts the component to
 * this interface and calls it once to inject the activity.
 */
package com.beltetia.ui.view.media.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MediaUploadActivity.class)
@GeneratedEntryPoint
public interface MediaUploadActivity_GeneratedInjector {
  /**
   * Injects members into {@link com.beltetia.ui.view.media.upload.MediaUploadActivity}.
   */
  void injectMediaUploadActivity(MediaUploadActivity activity);
}
