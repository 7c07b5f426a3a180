/*
 * Holds the CurrentUserViewModel class name as the lazy map key for the key module, so the string
 * stays in step with renamed classes.
 */
package com.beltetia.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CurrentUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.CurrentUserViewModel";
}
