/*
 * Supplies the String key returned by CountrySelectionViewModel_HiltModules.KeyModule.provide, and
 * Preconditions.checkNotNullFromProvides throws rather than pass on a null key. Since the factory
 * holds no state, one shared instance lives in InstanceHolder, created when that nested class is
 * first touched, and create hands back that same object.
 */
package com.beltetia.ui.view.countryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountrySelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
