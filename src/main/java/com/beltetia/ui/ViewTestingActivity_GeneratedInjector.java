/*
 * Hilt entry point installed in the activity component; casting that component to this interface
 * exposes the call that fills ViewTestingActivity's injected fields.
 */
package com.beltetia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewTestingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewTestingActivity_GeneratedInjector {
  void injectViewTestingActivity(ViewTestingActivity viewTestingActivity);
}
