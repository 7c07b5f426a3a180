/*
 * Holds the fully qualified class name that serves as the lazy class key for the KeyModule key-set
 * entry.
 */
package com.beltetia.ui.view.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TeamDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.TeamDetailsViewModel";
}
