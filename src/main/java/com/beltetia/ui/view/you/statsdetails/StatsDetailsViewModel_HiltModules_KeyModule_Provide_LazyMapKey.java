/*
 * Stores the fully qualified class name of StatsDetailsViewModel as a string, so the KeyModule key
 * set entry is matched by name.
 */
package com.beltetia.ui.view.you.statsdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StatsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Original name of the @LazyClassKey element.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.statsdetails.StatsDetailsViewModel";
}
