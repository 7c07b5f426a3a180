/*
 * Holds the MainNavViewModel class name that keys KeyModule's entry in the lazy key-set map.
 */
package com.beltetia.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.MainNavViewModel";
}
