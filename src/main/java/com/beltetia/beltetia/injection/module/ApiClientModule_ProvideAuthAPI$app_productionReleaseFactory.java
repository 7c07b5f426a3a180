/*
 * Builds the AuthAPI service from a Retrofit instance by handing the value of retrofitProvider to
 * ApiClientModule.INSTANCE.provideAuthAPI$app_productionRelease.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.AuthAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory implements Factory<AuthAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved at call time and no AuthAPI is cached here, so each call reruns the
   * module method.
   */
  @Override
  public AuthAPI get() {
    return provideAuthAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Returns the module's AuthAPI unchanged, or throws NullPointerException if it is null.
   */
  public static AuthAPI provideAuthAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideAuthAPI$app_productionRelease(retrofit));
  }
}
