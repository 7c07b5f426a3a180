/*
 * Entry point installed in the activity component that lets Hilt inject a
 * CountryAndStateSelectionActivity, with the component supplying
 * injectCountryAndStateSelectionActivity to set the activity's injectable fields.
 */
package com.beltetia.ui.view.countryState;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CountryAndStateSelectionActivity.class
)
@GeneratedEntryPoint
public interface CountryAndStateSelectionActivity_GeneratedInjector {
  void injectCountryAndStateSelectionActivity(CountryAndStateSelectionActivity countryAndStateSelectionActivity);
}
