/*
 * Holds MotmVotingViewModel's fully qualified class name, which serves as the lazy map key for the
 * KeyModule entry.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MotmVotingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv2.motmvoting.MotmVotingViewModel";
}
