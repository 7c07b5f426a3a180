/*
 * Names, as a string, the class used as KeyModule's lazy map key. It matches the BindsModule key,
 * so both entries line up.
 */
package com.beltetia.ui.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SavedStateHandleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.util.SavedStateHandleViewModel";
}
