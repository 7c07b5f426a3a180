/*
 * Builds the Retrofit used for post cards from three inputs: an OkHttpClient, a Moshi and an APIS.
 * get() resolves all three providers and passes them to the static method, which delegates to
 * ApiClientModule.INSTANCE and rejects a null. The metadata records Singleton scope and a Named
 * qualifier. This class does not cache, so every get() call builds a new Retrofit through the
 * module.
 */
package com.beltetia.beltetia.injection.module;

import com.squareup.moshi.Moshi;
import com.beltetia.data.APIS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientModule_ProvideRetrofitPostCards$app_productionReleaseFactory implements Factory<Retrofit> {
  // The three providers are stored as given and not read until get() runs.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<APIS> apisProvider;

  private ApiClientModule_ProvideRetrofitPostCards$app_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<APIS> apisProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are called in the order client,
    // then moshi, then apis. A failure in an earlier provider stops the later ones from being
    // called.
    return provideRetrofitPostCards$app_productionRelease(clientProvider.get(), moshiProvider.get(), apisProvider.get());
  }

  public static ApiClientModule_ProvideRetrofitPostCards$app_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<APIS> apisProvider) {
    return new ApiClientModule_ProvideRetrofitPostCards$app_productionReleaseFactory(clientProvider, moshiProvider, apisProvider);
  }

  public static Retrofit provideRetrofitPostCards$app_productionRelease(OkHttpClient client,
      Moshi moshi, APIS apis) {
    // The module decides how the client, Moshi and APIS are combined, and a null Retrofit from it
    // throws here.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideRetrofitPostCards$app_productionRelease(client, moshi, apis));
  }
}
