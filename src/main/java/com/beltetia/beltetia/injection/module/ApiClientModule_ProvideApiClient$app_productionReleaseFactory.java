/*
 * Provides an OkHttpClient built from another OkHttpClient: the client from clientProvider is
 * passed to ApiClientModule.INSTANCE.provideApiClient$app_productionRelease and the result is
 * checked for null.
 */
package com.beltetia.beltetia.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApiClientModule_ProvideApiClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiClientModule_ProvideApiClient$app_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Keeps nothing between calls; the input client is fetched from clientProvider on each call
   * before the module runs.
   */
  @Override
  public OkHttpClient get() {
    return provideApiClient$app_productionRelease(clientProvider.get());
  }

  public static ApiClientModule_ProvideApiClient$app_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ApiClientModule_ProvideApiClient$app_productionReleaseFactory(clientProvider);
  }

  /**
   * Static entry point for callers that already hold the input client; a null result from the
   * module throws NullPointerException.
   */
  public static OkHttpClient provideApiClient$app_productionRelease(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideApiClient$app_productionRelease(client));
  }
}
