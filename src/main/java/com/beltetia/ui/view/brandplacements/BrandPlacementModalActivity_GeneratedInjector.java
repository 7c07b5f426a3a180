/*
 * Declares a Hilt entry point in the activity component, not a fragment one, through which that
 * component injects a BrandPlacementModalActivity's members.
 */
package com.beltetia.ui.view.brandplacements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandPlacementModalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrandPlacementModalActivity_GeneratedInjector {
  void injectBrandPlacementModalActivity(BrandPlacementModalActivity brandPlacementModalActivity);
}
