/*
 * Stores MatchInputViewModel's qualified name as the string key of the KeyModule key-set entry,
 * matching the BindsModule key.
 */
package com.beltetia.ui.view.match.inputv3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv3.MatchInputViewModel";
}
