/*
 * Holds the fully qualified name of ClubMembersViewModel as the lazy class key for its
 * binds-module map entry.
 */
package com.beltetia.ui.view.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClubMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.club.ClubMembersViewModel";
}
