/*
 * Hilt entry point installed in the activity component; the generated component implements it, and
 * injectTrophyCabinetActivity fills TrophyCabinetActivity's injected members.
 */
package com.beltetia.beltetia.views.trophies.detail.cabinet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrophyCabinetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrophyCabinetActivity_GeneratedInjector {
  void injectTrophyCabinetActivity(TrophyCabinetActivity trophyCabinetActivity);
}
