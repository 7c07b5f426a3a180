/*
 * Entry point installed in the activity component. Hilt_PushClickHandlerActivity casts its
 * component to this interface and calls injectPushClickHandlerActivity to fill the activity's
 * injected members.
 */
package com.beltetia.beltetia.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushClickHandlerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushClickHandlerActivity_GeneratedInjector {
  void injectPushClickHandlerActivity(PushClickHandlerActivity pushClickHandlerActivity);
}
