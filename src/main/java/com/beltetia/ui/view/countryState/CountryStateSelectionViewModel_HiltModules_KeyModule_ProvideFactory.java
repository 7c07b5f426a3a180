/*
 * Supplies the String key returned by
 * CountryStateSelectionViewModel_HiltModules.KeyModule.provide, with
 * Preconditions.checkNotNullFromProvides throwing if that key is null. The factory keeps no state,
 * so a single instance sits in InstanceHolder, created when that nested class is first used, and
 * create returns that same instance every time.
 */
package com.beltetia.ui.view.countryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryStateSelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
