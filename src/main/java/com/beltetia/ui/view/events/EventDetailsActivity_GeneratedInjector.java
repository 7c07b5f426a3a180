/*
 * Hilt entry point installed in the activity component. The component implements this method to
 * fill an EventDetailsActivity's injected members; the originating-element annotation ties it to
 * that class.
 */
package com.beltetia.ui.view.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventDetailsActivity_GeneratedInjector {
  void injectEventDetailsActivity(EventDetailsActivity eventDetailsActivity);
}
