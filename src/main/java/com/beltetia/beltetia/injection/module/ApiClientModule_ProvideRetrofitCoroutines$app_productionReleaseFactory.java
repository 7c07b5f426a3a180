/*
 * Produces a Retrofit from an OkHttpClient, a Moshi and an APIS by resolving each provider on
 * get() and delegating to the provideRetrofitCoroutines method on ApiClientModule.INSTANCE, then
 * rejecting a null result. Its parameter types match the ProvideRetrofit factory, and this class
 * adds nothing beyond the null check, so what sets the two results apart is decided inside
 * ApiClientModule.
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
public final class ApiClientModule_ProvideRetrofitCoroutines$app_productionReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<APIS> apisProvider;

  public ApiClientModule_ProvideRetrofitCoroutines$app_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<APIS> apisProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve in the order client, moshi, apis; a failure in one provider skips the rest
    // and the module call.
    return provideRetrofitCoroutines$app_productionRelease(clientProvider.get(), moshiProvider.get(), apisProvider.get());
  }

  public static ApiClientModule_ProvideRetrofitCoroutines$app_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<APIS> apisProvider) {
    return new ApiClientModule_ProvideRetrofitCoroutines$app_productionReleaseFactory(clientProvider, moshiProvider, apisProvider);
  }

  public static Retrofit provideRetrofitCoroutines$app_productionRelease(OkHttpClient client,
      Moshi moshi, APIS apis) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideRetrofitCoroutines$app_productionRelease(client, moshi, apis));
  }
}
