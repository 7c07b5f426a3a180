/*
 * Builds the APIS object through DataModule, which needs a Context and the app's
 * SharedPreferences. Both dependencies arrive as providers and are resolved only inside get. Each
 * get call pulls values from those providers and passes them to the module in that order.
 */
package com.beltetia.beltetia.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltetia.data.APIS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideApis$app_productionReleaseFactory implements Factory<APIS> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideApis$app_productionReleaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public APIS get() {
    // Providers are resolved here rather than in the constructor, so building this factory does
    // not itself obtain a Context or SharedPreferences.
    return provideApis$app_productionRelease(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static DataModule_ProvideApis$app_productionReleaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideApis$app_productionReleaseFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static APIS provideApis$app_productionRelease(DataModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // A null return from the module raises a NullPointerException here, instead of surfacing later
    // inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApis$app_productionRelease(context, sharedPreferences));
  }
}
