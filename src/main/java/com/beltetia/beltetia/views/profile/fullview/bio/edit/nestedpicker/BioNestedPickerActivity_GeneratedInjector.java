/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects the fields of a BioNestedPickerActivity instance.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = BioNestedPickerActivity.class
)
public interface BioNestedPickerActivity_GeneratedInjector {
  void injectBioNestedPickerActivity(BioNestedPickerActivity bioNestedPickerActivity);
}
