/*
 * Creates a UserAPI for Dagger: the factory holds only a Retrofit provider, reads it in get(), and
 * delegates to the module singleton with a null check on the result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.UserAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideUserAPI$app_productionReleaseFactory implements Factory<UserAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideUserAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAPI get() {
    // Calls the provider every time, so any caching of the Retrofit lives in that provider.
    return provideUserAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideUserAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideUserAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static UserAPI provideUserAPI$app_productionRelease(Retrofit retrofit) {
    // Returns the module's UserAPI unchanged when non-null; a null stops with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideUserAPI$app_productionRelease(retrofit));
  }
}
