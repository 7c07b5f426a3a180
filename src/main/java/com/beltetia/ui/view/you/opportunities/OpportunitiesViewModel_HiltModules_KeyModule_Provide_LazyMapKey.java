/*
 * Records OpportunitiesViewModel's fully qualified class name as the string key used by
 * KeyModule's lazy map entry.
 */
package com.beltetia.ui.view.you.opportunities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OpportunitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.opportunities.OpportunitiesViewModel";
}
