/*
 * Holds the fully qualified RedeemCodeViewModel class name, used as the string form of the lazy
 * class key on the binds entry.
 */
package com.beltetia.ui.view.membership.codes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.membership.codes.RedeemCodeViewModel";
}
