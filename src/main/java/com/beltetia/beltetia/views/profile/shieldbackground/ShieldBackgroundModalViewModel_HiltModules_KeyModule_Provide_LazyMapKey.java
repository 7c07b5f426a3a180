/*
 * Stores the view model's fully qualified class name as KeyModule's string key, the same name
 * BindsModule uses.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShieldBackgroundModalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalViewModel";
}
