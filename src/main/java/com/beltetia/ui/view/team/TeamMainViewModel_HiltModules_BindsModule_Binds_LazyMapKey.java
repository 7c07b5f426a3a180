/*
 * Holds TeamMainViewModel's fully qualified name as a string, so the lazy class-keyed binding map
 * can name it without loading it.
 */
package com.beltetia.ui.view.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TeamMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.TeamMainViewModel";
}
