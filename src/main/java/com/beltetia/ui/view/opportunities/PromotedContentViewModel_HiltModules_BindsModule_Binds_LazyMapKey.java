/*
 * Holds the fully qualified PromotedContentViewModel class name, which serves as the lazy map key
 * for the binds module's view model binding.
 */
package com.beltetia.ui.view.opportunities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromotedContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.opportunities.PromotedContentViewModel";
}
