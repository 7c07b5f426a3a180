/*
 * Stores UserSelectionViewModel's qualified class name as the string key used by its lazy
 * class-keyed key-set entry.
 */
package com.beltetia.ui.view.user.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.user.selection.UserSelectionViewModel";
}
