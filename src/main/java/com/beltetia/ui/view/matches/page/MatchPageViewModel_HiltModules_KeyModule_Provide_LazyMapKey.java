/*
 * MatchPageViewModel class-name key for the key module; @IdentifierNameString lets a shrinker
 * update it when the class is renamed.
 */
package com.beltetia.ui.view.matches.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.matches.page.MatchPageViewModel";
}
