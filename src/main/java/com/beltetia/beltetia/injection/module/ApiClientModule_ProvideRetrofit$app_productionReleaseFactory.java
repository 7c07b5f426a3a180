/*
 * Builds a Retrofit for injection from three dependencies: get() resolves an OkHttpClient, a Moshi
 * and an APIS from their providers, hands all three to ApiClientModule.INSTANCE and null-checks
 * the result.
 */
package com.beltetia.beltetia.injection.module;

import com.squareup.moshi.Moshi;
import com.beltetia.data.APIS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  /**
   * The three providers are stored as given, and none of them is called during construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<APIS> apisProvider;

  public ApiClientModule_ProvideRetrofit$app_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<APIS> apisProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before moshi and moshi
    // before apis; a provider that throws stops the later ones and the module call from running.
    return provideRetrofit$app_productionRelease(clientProvider.get(), moshiProvider.get(), apisProvider.get());
  }

  public static ApiClientModule_ProvideRetrofit$app_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<APIS> apisProvider) {
    return new ApiClientModule_ProvideRetrofit$app_productionReleaseFactory(clientProvider, moshiProvider, apisProvider);
  }

  public static Retrofit provideRetrofit$app_productionRelease(OkHttpClient client, Moshi moshi,
      APIS apis) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideRetrofit$app_productionRelease(client, moshi, apis));
  }
}
