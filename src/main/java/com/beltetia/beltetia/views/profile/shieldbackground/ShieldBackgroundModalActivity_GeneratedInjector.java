/*
 * Entry point exposed by the activity component. Hilt_ShieldBackgroundModalActivity.inject() casts
 * its component to this interface and calls this method to fill the activity's fields.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShieldBackgroundModalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShieldBackgroundModalActivity_GeneratedInjector {
  void injectShieldBackgroundModalActivity(ShieldBackgroundModalActivity shieldBackgroundModalActivity);
}
