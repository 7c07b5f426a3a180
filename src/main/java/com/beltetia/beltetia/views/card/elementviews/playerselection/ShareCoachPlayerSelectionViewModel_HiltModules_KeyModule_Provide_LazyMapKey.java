/*
 * Holds ShareCoachPlayerSelectionViewModel's fully qualified class name as a string, giving the
 * KeyModule provide entry the lazy class key it uses.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only its declared type matters; the shown code never assigns it a value.
   */
  @KeepFieldType
  static ShareCoachPlayerSelectionViewModel keepFieldType;

  /**
   * The lazy class key to be used in @LazyClassKey annotations.
   */
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel";
}
