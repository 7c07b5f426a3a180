/*
 * Keeps MatchesViewModel's fully qualified class name as the string key for Dagger's lazy
 * class-key map binding.
 */
package com.beltetia.ui.view.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.matches.MatchesViewModel";
}
