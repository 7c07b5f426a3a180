/*
 * Holds the same view model class name for the key-set entry, marked so a shrinker renaming that
 * class can rewrite the string.
 */
package com.beltetia.ui.view.login.phonelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PhoneLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel";
}
