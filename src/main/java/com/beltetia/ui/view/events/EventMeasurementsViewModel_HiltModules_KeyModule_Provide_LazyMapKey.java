/*
 * The same EventMeasurementsViewModel lazy key string, used by the key module; it must match the
 * binds-module key exactly.
 */
package com.beltetia.ui.view.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EventMeasurementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.events.EventMeasurementsViewModel";
}
