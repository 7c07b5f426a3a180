/*
 * Hilt entry point installed in ActivityComponent that declares the one member-injection method
 * for ShareCoachPlayerSelectionCtaActivity. The activity component implements it, and calling it
 * fills the activity's injected members.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(ActivityComponent.class)
 @OriginatingElement(
     topLevelClass = ShareCoachPlayerSelectionCtaActivity.class
 )
 @GeneratedEntryPoint
public interface ShareCoachPlayerSelectionCtaActivity_GeneratedInjector {

  void injectShareCoachPlayerSelectionCtaActivity(
      ShareCoachPlayerSelectionCtaActivity shareCoachPlayerSelectionCtaActivity);
}
