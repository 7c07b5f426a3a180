/*
 * Entry point installed in the activity component with one method that fills the modal activity's
 * injected fields. Hilt_NewInSeasonModalActivity.inject casts its component to this interface to
 * call it.
 */
package com.beltetia.beltetia.views.newseasonmodal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewInSeasonModalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewInSeasonModalActivity_GeneratedInjector {
  void injectNewInSeasonModalActivity(NewInSeasonModalActivity newInSeasonModalActivity);
}
