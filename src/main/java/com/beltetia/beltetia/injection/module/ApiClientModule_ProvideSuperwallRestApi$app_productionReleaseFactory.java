/*
 * Supplies a SuperwallRestApi by passing the Retrofit instance from retrofitProvider to
 * ApiClientModule.INSTANCE. The metadata records a Singleton scope and no qualifier.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.SuperwallRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The factory holds no cached API object, so each get() runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideSuperwallRestApi$app_productionReleaseFactory implements Factory<SuperwallRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvideSuperwallRestApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperwallRestApi get() {
    // The Retrofit instance is obtained through its provider at the time of each get() call.
    return provideSuperwallRestApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideSuperwallRestApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSuperwallRestApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static SuperwallRestApi provideSuperwallRestApi$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException before it
    // can be returned.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideSuperwallRestApi$app_productionRelease(retrofit));
  }
}
