/*
 * Records MatchesViewModel's fully qualified class name as the string key for KeyModule's lazy map
 * entry.
 */
package com.beltetia.ui.view.you;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.MatchesViewModel";
}
