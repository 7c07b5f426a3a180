/*
 * Provides a UserGraphQLAPI by taking a Retrofit from the injected provider and passing it to
 * ApiClientModule.INSTANCE, rejecting a null return.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.UserGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory implements Factory<UserGraphQLAPI> {
  /**
   * Set once in the constructor and never replaced; it is the factory's sole state.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserGraphQLAPI get() {
    // Delegates with the Retrofit the provider returns at this moment.
    return provideUserGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static UserGraphQLAPI provideUserGraphQLAPI$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides ensures get() never hands out null from this binding; a null from
    // the module throws instead.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideUserGraphQLAPI$app_productionRelease(retrofit));
  }
}
