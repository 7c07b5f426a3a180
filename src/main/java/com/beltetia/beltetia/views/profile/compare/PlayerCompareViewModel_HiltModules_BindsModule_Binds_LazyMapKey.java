/*
 * Holds the class name used as the lazy map key of BindsModule's entry, resolved by name.
 */
package com.beltetia.beltetia.views.profile.compare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayerCompareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel";
}
