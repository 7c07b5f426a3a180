/*
 * Supplies the country selection view model's class name as a string key for lazy map binding
 * lookups.
 */
package com.beltetia.ui.view.countryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CountrySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.countryState.CountrySelectionViewModel";
}
