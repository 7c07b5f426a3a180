/*
 * Declares the Hilt entry point, installed in ActivityComponent, that the activity component
 * implements to inject a SelectionProcessActivity.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionProcessActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SelectionProcessActivity_GeneratedInjector {
  void injectSelectionProcessActivity(SelectionProcessActivity selectionProcessActivity);
}
