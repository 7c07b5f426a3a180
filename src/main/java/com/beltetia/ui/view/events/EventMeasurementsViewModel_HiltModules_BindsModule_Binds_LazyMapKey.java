/*
 * Holds EventMeasurementsViewModel's class name as Hilt's lazy map key; @IdentifierNameString lets
 * the shrinker rewrite it if the class is renamed.
 */
package com.beltetia.ui.view.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EventMeasurementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.events.EventMeasurementsViewModel";
}
