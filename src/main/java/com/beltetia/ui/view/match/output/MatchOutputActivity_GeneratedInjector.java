/*
 * Entry point in ActivityComponent. Hilt_MatchOutputActivity.inject casts its component to this
 * type and calls injectMatchOutputActivity to fill the activity's injected members.
 */
package com.beltetia.ui.view.match.output;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchOutputActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MatchOutputActivity_GeneratedInjector {
  void injectMatchOutputActivity(MatchOutputActivity matchOutputActivity);
}
