/*
 * Holds UserSelectionViewModel's fully qualified class name as the string key for its lazy
 * class-keyed binding map entry.
 */
package com.beltetia.ui.view.user.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.user.selection.UserSelectionViewModel";
}
