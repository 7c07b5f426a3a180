/*
 * Holds the string key for ManageMembershipViewModel's entry in the class-keyed ViewModel map
 * built from BindsModule; the value is that view model's class name.
 */
package com.beltetia.ui.view.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ManageMembershipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string used as a key in the @LazyClassKey map created for
   * {@link ManageMembershipViewModel} via {@link ManageMembershipViewModel_HiltModules.BindsModule}.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.membership.ManageMembershipViewModel";
}
