/*
 * Holds the string key for ManageMembershipViewModel's key-set entry from KeyModule; it equals the
 * key that BindsModule uses for this view model.
 */
package com.beltetia.ui.view.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ManageMembershipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The string used as a key in the @LazyClassKey map created for
   * {@link ManageMembershipViewModel} via {@link ManageMembershipViewModel_HiltModules.KeyModule}.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.membership.ManageMembershipViewModel";
}
