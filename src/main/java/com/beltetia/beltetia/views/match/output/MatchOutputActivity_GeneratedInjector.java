/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * sets the injected dependencies of a MatchOutputActivity.
 */
package com.beltetia.beltetia.views.match.output;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchOutputActivity_GeneratedInjector {
  void injectMatchOutputActivity(MatchOutputActivity matchOutputActivity);
}
