/*
 * Holds TrophiesCompletedViewModel's qualified class name, the string key for its KeyModule entry
 * in Hilt's set of allowed ViewModel keys.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TrophiesCompletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel";
}
