/*
 * Declares the injection hook for CreatePostActivity, installed in ActivityComponent so that
 * component can fill its fields.
 */
package com.beltetia.ui.view.media.upload.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreatePostActivity.class)
@GeneratedEntryPoint
public interface CreatePostActivity_GeneratedInjector {
  /**
   * Sets fields on an activity that already exists.
   */
  void injectCreatePostActivity(CreatePostActivity createPostActivity);
}
