/*
 * Builds a Retrofit for Dagger from an OkHttpClient and a Moshi instance: get() pulls one of each
 * from its two providers and passes both to the module's provideThirdPartyRetrofit method,
 * checking the result for null.
 */
package com.beltetia.beltetia.injection.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Evaluates clientProvider before moshiProvider, following Java's left-to-right argument
    // order; each get() asks both providers again.
    return provideThirdPartyRetrofit$app_productionRelease(clientProvider.get(), moshiProvider.get());
  }

  public static ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory(clientProvider, moshiProvider);
  }

  public static Retrofit provideThirdPartyRetrofit$app_productionRelease(OkHttpClient client,
      Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // client and Moshi pair.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideThirdPartyRetrofit$app_productionRelease(client, moshi));
  }
}
