/*
 * Declares a Hilt entry point installed in the activity component, through which the component
 * injects the dependencies of a MainNavigationActivity.
 */
package com.beltetia.beltetia.views.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainNavigationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainNavigationActivity_GeneratedInjector {
  void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity);
}
