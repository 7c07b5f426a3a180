/*
 * Stores MatchInputViewModel's qualified name as the string key of the BindsModule map entry, so
 * it must equal that class's name.
 */
package com.beltetia.ui.view.match.inputv3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv3.MatchInputViewModel";
}
