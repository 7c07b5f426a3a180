/*
 * Entry point installed in the fragment component through which Hilt injects a
 * CountryStateSelectionFragment, with the component supplying injectCountryStateSelectionFragment
 * to set its injectable fields.
 */
package com.beltetia.ui.view.countryState;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CountryStateSelectionFragment.class
)
@GeneratedEntryPoint
public interface CountryStateSelectionFragment_GeneratedInjector {
  void injectCountryStateSelectionFragment(
      CountryStateSelectionFragment countryStateSelectionFragment);
}
