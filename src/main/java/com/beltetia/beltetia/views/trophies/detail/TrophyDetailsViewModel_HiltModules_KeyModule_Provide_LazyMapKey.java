/*
 * Holds the view model's class name as the string key for KeyModule's key-set entry, matching the
 * BindsModule key.
 */
package com.beltetia.beltetia.views.trophies.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TrophyDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.trophies.detail.TrophyDetailsViewModel";
}
