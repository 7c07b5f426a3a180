/*
 * Supplies MeAPI from a Retrofit: get resolves retrofitProvider and the static provide method
 * builds the api in ApiClientModule, failing with NullPointerException if that returns null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MeAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No qualifier is recorded, so the binding is found by the MeAPI type alone; Singleton is
 * metadata, not enforced here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideMeAPI$app_productionReleaseFactory implements Factory<MeAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMeAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeAPI get() {
    return provideMeAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is not read.
   */
  public static ApiClientModule_ProvideMeAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMeAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static MeAPI provideMeAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMeAPI$app_productionRelease(retrofit));
  }
}
