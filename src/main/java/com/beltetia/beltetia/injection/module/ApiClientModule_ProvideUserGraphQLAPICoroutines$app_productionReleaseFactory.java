/*
 * Supplies a UserGraphQLAPICoroutines to Dagger by passing the provider's Retrofit to the module's
 * provide method for this type and null-checking the result before returning it.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory implements Factory<UserGraphQLAPICoroutines> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserGraphQLAPICoroutines get() {
    // Resolves the Retrofit on each call and forwards it to the static method below.
    return provideUserGraphQLAPICoroutines$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the provider; no Retrofit is requested here.
    return new ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory(retrofitProvider);
  }

  public static UserGraphQLAPICoroutines provideUserGraphQLAPICoroutines$app_productionRelease(
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideUserGraphQLAPICoroutines$app_productionRelease(retrofit));
  }
}
