/*
 * Holds the view model's full class name as a string; the annotation marks it as a class name, so
 * a shrinker renaming the class can rewrite it.
 */
package com.beltetia.ui.view.login.phonelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PhoneLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel";
}
