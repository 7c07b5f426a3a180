/*
 * Supplies a PostCardGqlApi: get() resolves a Retrofit from adapterProvider and passes it to
 * ApiClientModule.INSTANCE, then rejects a null result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.PostCardGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory implements Factory<PostCardGqlApi> {
  /**
   * Named adapterProvider but typed as a Provider of Retrofit; its role matches the
   * retrofitProvider fields in the other factories of this package.
   */
  private final Provider<Retrofit> adapterProvider;

  public ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PostCardGqlApi get() {
    return providePostCardGqlApi$app_productionRelease(adapterProvider.get());
  }

  public static ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> adapterProvider) {
    return new ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory(adapterProvider);
  }

  public static PostCardGqlApi providePostCardGqlApi$app_productionRelease(Retrofit adapter) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.providePostCardGqlApi$app_productionRelease(adapter));
  }
}
