/*
 * Gives the key module's provide binding the country selection view model's class name as its lazy
 * map key.
 */
package com.beltetia.ui.view.countryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CountrySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.countryState.CountrySelectionViewModel";
}
