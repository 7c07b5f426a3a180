/*
 * Hilt entry point in the activity component; a SplashActivity is handed to injectSplashActivity
 * to have its fields filled.
 */
package com.beltetia.beltetia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
