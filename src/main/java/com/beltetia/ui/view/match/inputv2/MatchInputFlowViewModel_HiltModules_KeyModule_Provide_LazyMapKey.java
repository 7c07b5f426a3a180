/*
 * Holds MatchInputFlowViewModel's fully qualified name as a string, the lazy map key for
 * KeyModule's provide binding.
 */
package com.beltetia.ui.view.match.inputv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchInputFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel";
}
