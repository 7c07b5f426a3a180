/*
 * Holds the fully qualified name of ClubTeamsViewModel as the lazy class key for its key-module
 * map entry.
 */
package com.beltetia.ui.view.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClubTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.club.ClubTeamsViewModel";
}
