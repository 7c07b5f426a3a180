/*
 * Holds the view model's class name as a string, so the BindsModule map key can be matched by
 * name.
 */
package com.beltetia.ui.view.you.teamhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Captures the fully qualified {@code @LazyClassKey} classname with an {@link IdentifierNameString}.
 */
@IdentifierNameString
@DaggerGenerated
public final class TeamHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal TeamHistoryViewModel's fully qualified name, or the key will not match.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.teamhistory.TeamHistoryViewModel";
}
