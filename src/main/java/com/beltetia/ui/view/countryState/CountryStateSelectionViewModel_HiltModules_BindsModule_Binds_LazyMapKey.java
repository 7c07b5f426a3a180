/*
 * Supplies the country state selection view model's class name as a string key for the binds
 * module's lazy map binding.
 */
package com.beltetia.ui.view.countryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CountryStateSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.countryState.CountryStateSelectionViewModel";
}
