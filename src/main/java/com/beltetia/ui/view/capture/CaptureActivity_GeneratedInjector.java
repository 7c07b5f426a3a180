/*
 * Hilt entry point installed in the activity component; the Hilt component implements
 * injectCaptureActivity, which fills CaptureActivity's injected fields.
 */
package com.beltetia.ui.view.capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptureActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CaptureActivity_GeneratedInjector {
  void injectCaptureActivity(CaptureActivity captureActivity);
}
