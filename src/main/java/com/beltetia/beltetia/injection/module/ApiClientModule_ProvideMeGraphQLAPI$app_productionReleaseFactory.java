/*
 * Supplies MeGqlApi through provideMeGraphQLAPI: each get resolves the stored Retrofit provider
 * and calls the static method of that name, which asks ApiClientModule for the api and checks it
 * for null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MeGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named is this binding's qualifier and Singleton its scope, both as metadata; this class keeps no
 * api between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory implements Factory<MeGqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeGqlApi get() {
    return provideMeGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * A null from the module surfaces here as NullPointerException.
   */
  public static MeGqlApi provideMeGraphQLAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMeGraphQLAPI$app_productionRelease(retrofit));
  }
}
