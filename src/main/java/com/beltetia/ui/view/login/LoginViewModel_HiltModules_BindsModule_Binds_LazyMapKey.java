/*
 * Holds LoginViewModel's fully qualified name as the lazy map key for the BindsModule binding, so
 * the class is named by a string instead of a loaded Class object.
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
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.login.LoginViewModel";
}
