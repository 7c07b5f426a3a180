/*
 * Holds the fully qualified CurrentUserViewModel class name as a lazy class map key string, which
 * @IdentifierNameString lets shrinkers rewrite when classes are renamed.
 */
package com.beltetia.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CurrentUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.CurrentUserViewModel";
}
