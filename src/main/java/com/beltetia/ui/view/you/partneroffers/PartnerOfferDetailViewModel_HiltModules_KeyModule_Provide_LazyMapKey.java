package com.beltetia.ui.view.you.partneroffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnerOfferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Original name of the @LazyClassKey element.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.partneroffers.PartnerOfferDetailViewModel";
}
