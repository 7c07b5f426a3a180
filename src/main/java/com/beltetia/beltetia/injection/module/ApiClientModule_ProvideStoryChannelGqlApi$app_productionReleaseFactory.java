/*
 * Supplies a StoriesChannelGqlApi, under the provideStoryChannelGqlApi name, by passing the
 * provider's Retrofit to ApiClientModule.INSTANCE and null-checking what comes back.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.StoriesChannelGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideStoryChannelGqlApi$app_productionReleaseFactory implements Factory<StoriesChannelGqlApi> {
  /**
   * The only dependency; it is read inside get(), not in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideStoryChannelGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoriesChannelGqlApi get() {
    // Delegates to the static method below with the Retrofit drawn from the provider at call time.
    return provideStoryChannelGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideStoryChannelGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideStoryChannelGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static StoriesChannelGqlApi provideStoryChannelGqlApi$app_productionRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideStoryChannelGqlApi$app_productionRelease(retrofit));
  }
}
