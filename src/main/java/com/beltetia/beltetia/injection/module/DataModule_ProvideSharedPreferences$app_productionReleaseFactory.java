/*
 * Supplies SharedPreferences built by DataModule from the Application object. The Application
 * comes through a provider that is resolved in each get call. So the module's method runs whenever
 * a consumer asks this factory for preferences.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideSharedPreferences$app_productionReleaseFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Provides the Application instance the module needs; it is not read until get is called.
   */
  private final Provider<Application> appProvider;

  public DataModule_ProvideSharedPreferences$app_productionReleaseFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$app_productionRelease(module, appProvider.get());
  }

  public static DataModule_ProvideSharedPreferences$app_productionReleaseFactory create(
      DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideSharedPreferences$app_productionReleaseFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_productionRelease(DataModule instance,
      Application app) {
    // A null SharedPreferences from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_productionRelease(app));
  }
}
