/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component fill the injected fields of a MediaUploadFragment.
 */
package com.beltetia.ui.view.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaUploadFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MediaUploadFragment_GeneratedInjector {
  void injectMediaUploadFragment(MediaUploadFragment mediaUploadFragment);
}
