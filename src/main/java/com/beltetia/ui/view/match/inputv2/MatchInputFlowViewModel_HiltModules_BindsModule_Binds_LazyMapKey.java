/*
 * Holds MatchInputFlowViewModel's fully qualified name as a string, the lazy map key for
 * BindsModule's binding.
 */
package com.beltetia.ui.view.match.inputv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchInputFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel";
}
