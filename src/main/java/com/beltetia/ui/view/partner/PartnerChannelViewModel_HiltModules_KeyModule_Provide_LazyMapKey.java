/*
 * Holds the same PartnerChannelViewModel class name as a lazy map key, here for the key module's
 * provide binding.
 */
package com.beltetia.ui.view.partner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnerChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.partner.PartnerChannelViewModel";
}
