/*
 * Provides a SkillGqlApi by taking a Retrofit from its provider and passing it to
 * ApiClientModule.INSTANCE, returning the result only when it is non-null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.SkillGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory implements Factory<SkillGqlApi> {
  /**
   * Final and set once in the constructor; the factory keeps no other state, so get() can be
   * called repeatedly.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkillGqlApi get() {
    return provideSkillGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static SkillGqlApi provideSkillGqlApi$app_productionRelease(Retrofit retrofit) {
    // A null from the module method surfaces here as a NullPointerException raised by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideSkillGqlApi$app_productionRelease(retrofit));
  }
}
