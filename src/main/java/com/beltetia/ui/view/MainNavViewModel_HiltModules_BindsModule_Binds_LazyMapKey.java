/*
 * Holds the MainNavViewModel class name that keys BindsModule's lazy map entry.
 */
package com.beltetia.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.MainNavViewModel";
}
