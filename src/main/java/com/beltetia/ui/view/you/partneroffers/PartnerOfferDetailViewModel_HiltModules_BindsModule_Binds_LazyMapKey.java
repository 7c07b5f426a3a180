/*
 * Keeps the fully qualified class name of PartnerOfferDetailViewModel as a string, so the
 * BindsModule lazy class key can be matched by name.
 */
package com.beltetia.ui.view.you.partneroffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnerOfferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Original name of the @LazyClassKey element.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.partneroffers.PartnerOfferDetailViewModel";
}
