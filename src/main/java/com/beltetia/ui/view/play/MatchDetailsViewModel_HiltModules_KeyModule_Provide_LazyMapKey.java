/*
 * Stores MatchDetailsViewModel's fully qualified name as the string form of the KeyModule's lazy
 * class key.
 */
package com.beltetia.ui.view.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.play.MatchDetailsViewModel";
}
