/*
 * Holds the class name used as the lazy map key of KeyModule's entry, matching BindsModule's key.
 */
package com.beltetia.beltetia.views.profile.compare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayerCompareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel";
}
