/*
 * Turns a Retrofit into a SkillApi for Dagger; get() reads the provider and delegates to the
 * static provide method, which calls the module singleton and fails on null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.SkillApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideSkillApi$app_productionReleaseFactory implements Factory<SkillApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideSkillApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkillApi get() {
    return provideSkillApi$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Stores the provider only; no Retrofit is requested until get() runs.
   */
  public static ApiClientModule_ProvideSkillApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSkillApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static SkillApi provideSkillApi$app_productionRelease(Retrofit retrofit) {
    // Callable without a factory instance, so code already holding a Retrofit can build a SkillApi
    // directly with the same null check.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideSkillApi$app_productionRelease(retrofit));
  }
}
