/*
 * Holds the fully qualified name of BrandPlacementModalViewModel as the lazy class key string for
 * its key-module map entry.
 */
package com.beltetia.ui.view.brandplacements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BrandPlacementModalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel";
}
