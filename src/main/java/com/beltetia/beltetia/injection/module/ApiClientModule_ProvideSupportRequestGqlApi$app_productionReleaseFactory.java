/*
 * Builds a SupportRequestGqlApi for Dagger: get() obtains a Retrofit from adapterProvider and
 * hands it to the module singleton's provide method, whose result must be non-null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.SupportRequestGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideSupportRequestGqlApi$app_productionReleaseFactory implements Factory<SupportRequestGqlApi> {
  /**
   * Named adapterProvider but supplies the Retrofit instance used to create the API.
   */
  private final Provider<Retrofit> adapterProvider;

  public ApiClientModule_ProvideSupportRequestGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SupportRequestGqlApi get() {
    return provideSupportRequestGqlApi$app_productionRelease(adapterProvider.get());
  }

  public static ApiClientModule_ProvideSupportRequestGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> adapterProvider) {
    return new ApiClientModule_ProvideSupportRequestGqlApi$app_productionReleaseFactory(adapterProvider);
  }

  public static SupportRequestGqlApi provideSupportRequestGqlApi$app_productionRelease(
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so the failure appears when the
    // value is provided instead of at its first use.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideSupportRequestGqlApi$app_productionRelease(retrofit));
  }
}
