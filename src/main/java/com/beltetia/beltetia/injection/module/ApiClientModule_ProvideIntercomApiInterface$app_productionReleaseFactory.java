/*
 * Supplies IntercomAPI, which ApiClientModule builds in provideIntercomApiInterface: get fetches a
 * Retrofit from retrofitProvider and routes it through the static helper of the same name, where a
 * null api becomes a NullPointerException.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.IntercomAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named is listed as qualifier and Singleton as scope; this class stores only the provider, never
 * the api.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory implements Factory<IntercomAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntercomAPI get() {
    // Every call asks the provider again and builds through the module again.
    return provideIntercomApiInterface$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory(retrofitProvider);
  }

  public static IntercomAPI provideIntercomApiInterface$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideIntercomApiInterface$app_productionRelease(retrofit));
  }
}
