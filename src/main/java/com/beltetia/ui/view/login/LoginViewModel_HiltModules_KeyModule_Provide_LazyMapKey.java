/*
 * Holds LoginViewModel's fully qualified name as the lazy map key for the KeyModule entry, so the
 * class is referenced by a string.
 */
package com.beltetia.ui.view.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unused",
    "unchecked",
    "cast"
})
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.login.LoginViewModel";
}
