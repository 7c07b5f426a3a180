/*
 * Entry point installed in the fragment component through which Hilt injects a
 * CountrySelectionFragment, with the component implementing injectCountrySelectionFragment to fill
 * its fields.
 */
package com.beltetia.ui.view.countryState;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CountrySelectionFragment.class
)
@GeneratedEntryPoint
public interface CountrySelectionFragment_GeneratedInjector {
  void injectCountrySelectionFragment(CountrySelectionFragment countrySelectionFragment);
}
