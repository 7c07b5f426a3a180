/*
 * Holds the view model's fully qualified class name, used as BindsModule's lazy map key.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShieldBackgroundModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalViewModel";
}
