/*
 * Names, as a string, the class used as BindsModule's lazy map key, so building the map loads no
 * class.
 */
package com.beltetia.ui.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SavedStateHandleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.util.SavedStateHandleViewModel";
}
