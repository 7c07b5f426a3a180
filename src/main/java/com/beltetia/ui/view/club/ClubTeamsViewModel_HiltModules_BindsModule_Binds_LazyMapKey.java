/*
 * Holds the fully qualified name of ClubTeamsViewModel as the lazy class key for its binds-module
 * map entry.
 */
package com.beltetia.ui.view.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClubTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.club.ClubTeamsViewModel";
}
