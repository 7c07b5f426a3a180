/*
 * Supplies a second OkHttpClient, built by DataModule's provideOkHttpIntercomClient method from a
 * Context alone. It is separate from the client that also takes the session interceptor. get
 * resolves the Context provider and calls the module on every use.
 */
package com.beltetia.beltetia.injection.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpIntercomClient$app_productionRelease(module, contextProvider.get());
  }

  public static DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpIntercomClient$app_productionRelease(DataModule instance,
      Context context) {
    // The same not-null check as in the other factories applies here: a null client from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpIntercomClient$app_productionRelease(context));
  }
}
