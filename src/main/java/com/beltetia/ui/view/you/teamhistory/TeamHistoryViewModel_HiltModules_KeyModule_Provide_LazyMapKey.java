/*
 * Holds the view model's class name for the KeyModule key-set entry. It must match the BindsModule
 * key, so that both entries name the same class.
 */
package com.beltetia.ui.view.you.teamhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Captures the fully qualified {@code @LazyClassKey} classname with an {@link IdentifierNameString}.
 */
@IdentifierNameString
@DaggerGenerated
public final class TeamHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.teamhistory.TeamHistoryViewModel";
}
