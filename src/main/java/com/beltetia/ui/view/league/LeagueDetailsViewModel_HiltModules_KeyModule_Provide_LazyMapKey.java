/*
 * Holds LeagueDetailsViewModel's fully qualified name as the lazy class key for the KeyModule
 * key-set entry.
 */
package com.beltetia.ui.view.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LeagueDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.league.LeagueDetailsViewModel";
}
