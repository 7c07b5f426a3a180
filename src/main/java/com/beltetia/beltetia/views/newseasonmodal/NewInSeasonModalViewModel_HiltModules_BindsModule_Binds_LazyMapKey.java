/*
 * Class name string behind the binds module's lazy map key; @IdentifierNameString lets a shrinker
 * rewrite it if the class is renamed.
 */
package com.beltetia.beltetia.views.newseasonmodal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewInSeasonModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalViewModel";
}
