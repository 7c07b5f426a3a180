/*
 * Keeps CreateMatchViewModel's fully qualified class name as a string for the lazy class key of
 * the provide method.
 */
package com.beltetia.beltetia.views.creatematch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.creatematch.CreateMatchViewModel";
}
