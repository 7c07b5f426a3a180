/*
 * Holds TrophiesLockedViewModel's qualified class name, the string key for its KeyModule entry in
 * Hilt's set of ViewModel keys.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TrophiesLockedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel";
}
