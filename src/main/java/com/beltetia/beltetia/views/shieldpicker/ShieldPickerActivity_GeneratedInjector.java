/*
 * Hilt entry point in the activity component; Hilt_ShieldPickerActivity casts its generated
 * component to this interface and calls injectShieldPickerActivity to fill the activity's fields.
 */
package com.beltetia.beltetia.views.shieldpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShieldPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShieldPickerActivity_GeneratedInjector {
  void injectShieldPickerActivity(ShieldPickerActivity shieldPickerActivity);
}
