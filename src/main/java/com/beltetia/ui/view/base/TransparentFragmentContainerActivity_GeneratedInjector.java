/*
 * Hilt entry point installed in the activity component; Hilt_TransparentFragmentContainerActivity
 * calls its single method to inject a TransparentFragmentContainerActivity.
 */
package com.beltetia.ui.view.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransparentFragmentContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransparentFragmentContainerActivity_GeneratedInjector {
  void injectTransparentFragmentContainerActivity(
      TransparentFragmentContainerActivity transparentFragmentContainerActivity);
}
