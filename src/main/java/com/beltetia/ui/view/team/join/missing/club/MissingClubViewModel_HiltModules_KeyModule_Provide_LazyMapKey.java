/*
 * Holds the fully qualified view-model class name that serves as the lazy map key for the
 * KeyModule key-set entry.
 */
package com.beltetia.ui.view.team.join.missing.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MissingClubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.join.missing.club.MissingClubViewModel";
}
