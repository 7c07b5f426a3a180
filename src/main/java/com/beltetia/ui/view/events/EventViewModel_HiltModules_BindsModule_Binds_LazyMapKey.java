/*
 * Holds EventViewModel's class name as Hilt's lazy map key; the shrinker rewrites the string if
 * the class is renamed.
 */
package com.beltetia.ui.view.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.events.EventViewModel";
}
