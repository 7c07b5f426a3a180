/*
 * Qualified class name string that serves as the lazy map key for KeyModule's key-set entry and
 * matches BindsModule's key.
 */
package com.beltetia.beltetia.views.support.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportInitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.support.initial.SupportInitialViewModel";
}
