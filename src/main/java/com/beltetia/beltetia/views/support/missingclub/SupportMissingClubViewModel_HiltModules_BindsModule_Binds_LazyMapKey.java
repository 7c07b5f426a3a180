/*
 * Holds SupportMissingClubViewModel's qualified class name as the string form of the lazy map key
 * for its BindsModule binding.
 */
package com.beltetia.beltetia.views.support.missingclub;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportMissingClubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.support.missingclub.SupportMissingClubViewModel";
}
