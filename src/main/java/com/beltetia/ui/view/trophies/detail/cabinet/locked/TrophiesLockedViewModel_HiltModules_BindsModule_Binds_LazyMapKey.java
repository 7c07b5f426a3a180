/*
 * Holds TrophiesLockedViewModel's qualified class name, the string key for its BindsModule entry
 * in Hilt's lazy class-keyed ViewModel map.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TrophiesLockedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel";
}
