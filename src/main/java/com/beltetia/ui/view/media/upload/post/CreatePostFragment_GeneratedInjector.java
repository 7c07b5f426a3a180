/*
 * Declares the injection hook for CreatePostFragment, installed in FragmentComponent so that
 * component can fill its fields.
 */
package com.beltetia.ui.view.media.upload.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatePostFragment.class)
@GeneratedEntryPoint
public interface CreatePostFragment_GeneratedInjector {
  /**
   * Sets fields on a fragment that already exists.
   */
  void injectCreatePostFragment(CreatePostFragment createPostFragment);
}
