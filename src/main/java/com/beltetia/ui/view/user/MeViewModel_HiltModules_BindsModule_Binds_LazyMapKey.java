/*
 * Holds MeViewModel's fully qualified class name as a string key for its lazy class-keyed binding
 * map entry.
 */
package com.beltetia.ui.view.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.user.MeViewModel";
}
