/*
 * Holds EventApplicationViewModel's class name as Hilt's lazy map key; @IdentifierNameString keeps
 * it correct after the class is renamed by shrinking.
 */
package com.beltetia.ui.view.events.tryouts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EventApplicationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.events.tryouts.EventApplicationViewModel";
}
