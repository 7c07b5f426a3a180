/*
 * Same MatchesViewModel class-name key, for the key module's provide method; the string must match
 * the class name exactly.
 */
package com.beltetia.ui.view.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.matches.MatchesViewModel";
}
