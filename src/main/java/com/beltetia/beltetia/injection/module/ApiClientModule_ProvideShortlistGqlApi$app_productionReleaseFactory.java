/*
 * Builds ShortlistGqlApi instances for Dagger by handing the Retrofit from adapterProvider to the
 * provide method on ApiClientModule.INSTANCE and rejecting a null result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.ShortlistGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideShortlistGqlApi$app_productionReleaseFactory implements Factory<ShortlistGqlApi> {
  /**
   * Holds the Retrofit source despite its name; it is read once per get() call.
   */
  private final Provider<Retrofit> adapterProvider;

  public ApiClientModule_ProvideShortlistGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ShortlistGqlApi get() {
    return provideShortlistGqlApi$app_productionRelease(adapterProvider.get());
  }

  public static ApiClientModule_ProvideShortlistGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> adapterProvider) {
    return new ApiClientModule_ProvideShortlistGqlApi$app_productionReleaseFactory(adapterProvider);
  }

  public static ShortlistGqlApi provideShortlistGqlApi$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideShortlistGqlApi$app_productionRelease(retrofit));
  }
}
