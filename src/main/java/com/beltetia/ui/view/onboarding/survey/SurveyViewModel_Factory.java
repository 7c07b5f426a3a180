/*
 * Builds SurveyViewModel objects. create keeps a SharedPreferences provider, and each get call
 * takes a value from it and hands that value to the view model's constructor through newInstance.
 */
package com.beltetia.ui.view.onboarding.survey;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SurveyViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Nothing is cached here, so every call yields a separate view model. Whether those view
    // models share one SharedPreferences depends on the provider's binding.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SurveyViewModel_Factory(sharedPreferencesProvider);
  }

  public static SurveyViewModel newInstance(SharedPreferences sharedPreferences) {
    return new SurveyViewModel(sharedPreferences);
  }
}
