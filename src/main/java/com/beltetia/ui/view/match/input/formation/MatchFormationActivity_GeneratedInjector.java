/*
 * Entry point installed in the activity component; Hilt_MatchFormationActivity.inject casts its
 * component to this interface and calls injectMatchFormationActivity to fill the activity's
 * injected members.
 */
package com.beltetia.ui.view.match.input.formation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchFormationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchFormationActivity_GeneratedInjector {
  void injectMatchFormationActivity(MatchFormationActivity matchFormationActivity);
}
