/*
 * Builds the Retrofit used for streaming from an OkHttpClient and an APIS. Unlike the post-cards
 * Retrofit, it takes no Moshi input. get() resolves both providers, client first, and passes them
 * to the static method, which calls ApiClientModule.INSTANCE and rejects a null. The metadata
 * records Singleton scope and a Named qualifier, but no instance is kept here.
 */
package com.beltetia.beltetia.injection.module;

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
public final class ApiClientModule_ProvideStreamingRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  // Both providers are held without being called until get() runs.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<APIS> apisProvider;

  private ApiClientModule_ProvideStreamingRetrofit$app_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<APIS> apisProvider) {
    this.clientProvider = clientProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before apisProvider because Java evaluates arguments left to
    // right.
    return provideStreamingRetrofit$app_productionRelease(clientProvider.get(), apisProvider.get());
  }

  public static ApiClientModule_ProvideStreamingRetrofit$app_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<APIS> apisProvider) {
    return new ApiClientModule_ProvideStreamingRetrofit$app_productionReleaseFactory(clientProvider, apisProvider);
  }

  public static Retrofit provideStreamingRetrofit$app_productionRelease(OkHttpClient client,
      APIS apis) {
    // Throws if the module returns null, so a streaming Retrofit is never handed on as null.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideStreamingRetrofit$app_productionRelease(client, apis));
  }
}
