/*
 * Holds the same PromotedContentViewModel class name as a lazy map key, this time for the key
 * module's provide binding.
 */
package com.beltetia.ui.view.opportunities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromotedContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.opportunities.PromotedContentViewModel";
}
