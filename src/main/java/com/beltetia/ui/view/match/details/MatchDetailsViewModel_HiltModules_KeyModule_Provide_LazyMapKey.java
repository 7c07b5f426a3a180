/*
 * Holds the same class name as the BindsModule key, here as the class key for KeyModule's key-set
 * entry, so both entries line up.
 */
package com.beltetia.ui.view.match.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.details.MatchDetailsViewModel";
}
