/*
 * Holds the view model's full class name for the key-set entry, marked so a shrinker renaming the
 * class can rewrite it.
 */
package com.beltetia.ui.view.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainNavigationActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.main.MainNavigationActivityViewModel";
}
