/*
 * Holds the view model's class name as a string map key, so the binding map can be keyed without
 * loading the class.
 */
package com.beltetia.beltetia.views.trophies.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TrophyDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.trophies.detail.TrophyDetailsViewModel";
}
