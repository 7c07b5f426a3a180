/*
 * Stores ActivitiesViewModel's fully qualified name as the string form of the BindsModule's lazy
 * class key.
 */
package com.beltetia.ui.view.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.play.ActivitiesViewModel";
}
