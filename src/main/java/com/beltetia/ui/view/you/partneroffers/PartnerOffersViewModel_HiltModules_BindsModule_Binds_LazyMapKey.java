/*
 * Holds the fully qualified class name of PartnerOffersViewModel as a string, so the BindsModule
 * lazy class key matches by name.
 */
package com.beltetia.ui.view.you.partneroffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnerOffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Original name of the @LazyClassKey element.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.partneroffers.PartnerOffersViewModel";
}
