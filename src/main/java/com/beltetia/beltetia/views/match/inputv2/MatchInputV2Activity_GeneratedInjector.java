/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * MatchInputV2Activity receives its injected members. The component supplies the implementation of
 * the single inject method.
 */
package com.beltetia.beltetia.views.match.inputv2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputV2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchInputV2Activity_GeneratedInjector {
  void injectMatchInputV2Activity(MatchInputV2Activity matchInputV2Activity);
}
