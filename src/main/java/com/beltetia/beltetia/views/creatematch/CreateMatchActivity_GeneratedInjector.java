/*
 * Declares the entry point through which Hilt_CreateMatchActivity.inject, after casting the
 * activity component, fills in a CreateMatchActivity's dependencies.
 */
package com.beltetia.beltetia.views.creatematch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMatchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateMatchActivity_GeneratedInjector {
  void injectCreateMatchActivity(CreateMatchActivity createMatchActivity);
}
