/*
 * Holds FindTeamViewModel's fully qualified name as the string key for its lazy class-keyed
 * key-set entry, without loading the class.
 */
package com.beltetia.ui.view.team.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FindTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.join.FindTeamViewModel";
}
