/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected fields of a MotMOverviewActivity by calling injectMotMOverviewActivity.
 */
package com.beltetia.ui.view.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MotMOverviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MotMOverviewActivity_GeneratedInjector {
  void injectMotMOverviewActivity(MotMOverviewActivity motMOverviewActivity);
}
