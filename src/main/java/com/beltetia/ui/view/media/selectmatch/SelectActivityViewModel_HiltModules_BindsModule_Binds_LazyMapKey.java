/*
 * Stores SelectActivityViewModel's qualified name as the string key of the BindsModule map entry;
 * it must equal that class's name.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.selectmatch.SelectActivityViewModel";
}
