/*
 * Gives KeyModule's key-set key as a class-name string, so the key needs no loaded Class;
 * @IdentifierNameString lets a shrinker keep it matched after renaming.
 */
package com.beltetia.ui.view.onboarding.mi.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchInputPrimerListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of MatchInputPrimerListViewModel, used as its lazy class key.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.mi.list.MatchInputPrimerListViewModel";
}
