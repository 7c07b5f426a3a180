/*
 * Holds RankingListViewModel's fully qualified name as a string, which serves as the lazy class
 * key for its key-module map entry.
 */
package com.beltetia.beltetia.views.rankings.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RankingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.rankings.list.RankingListViewModel";
}
