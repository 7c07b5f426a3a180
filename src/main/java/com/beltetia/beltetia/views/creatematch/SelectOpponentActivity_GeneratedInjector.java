/*
 * Declares the entry point that Hilt_SelectOpponentActivity.inject casts the activity component
 * to, in order to fill in a SelectOpponentActivity's dependencies.
 */
package com.beltetia.beltetia.views.creatematch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectOpponentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectOpponentActivity_GeneratedInjector {
  void injectSelectOpponentActivity(SelectOpponentActivity selectOpponentActivity);
}
