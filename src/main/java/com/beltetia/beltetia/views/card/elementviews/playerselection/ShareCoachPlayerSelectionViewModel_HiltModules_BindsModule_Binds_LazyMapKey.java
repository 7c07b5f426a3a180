/*
 * Holds the fully qualified name of ShareCoachPlayerSelectionViewModel as a string, for use as a
 * lazy class key in map entries that name this view model.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareCoachPlayerSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A typed static field that ties the view model class to this holder by its declared type; it is
   * never assigned here.
   */
  @KeepFieldType
  static ShareCoachPlayerSelectionViewModel keepFieldType;

  /**
   * The lazy class key to be used in @LazyClassKey annotations.
   */
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel";
}
