/*
 * Stores the view model's qualified class name as the string form of BindsModule's lazy map key.
 */
package com.beltetia.beltetia.views.support.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportInitialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.support.initial.SupportInitialViewModel";
}
