/*
 * Keeps PlayerSelectionViewModel's fully qualified class name as a string for the lazy class key
 * of the BindsModule binds method.
 */
package com.beltetia.beltetia.views.coach.playerselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayerSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel";
}
