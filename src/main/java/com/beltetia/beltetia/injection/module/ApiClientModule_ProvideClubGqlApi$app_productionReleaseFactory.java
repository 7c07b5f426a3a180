/*
 * Supplies ClubGqlApi by taking a Retrofit from the stored provider in get and passing it to the
 * static provide method, which asks ApiClientModule for the api and refuses a null result; nothing
 * is cached, so each get repeats the whole path.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.ClubGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * javax.inject.Named is this binding's only listed qualifier, and Singleton its recorded scope;
 * this class keeps no instance itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory implements Factory<ClubGqlApi> {
  private final Provider<Retrofit> adapterProvider;

  public ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory(Provider<Retrofit> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ClubGqlApi get() {
    return provideClubGqlApi$app_productionRelease(adapterProvider.get());
  }

  public static ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory create(Provider<Retrofit> adapterProvider) {
    return new ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory(adapterProvider);
  }

  public static ClubGqlApi provideClubGqlApi$app_productionRelease(Retrofit adapter) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideClubGqlApi$app_productionRelease(adapter));
  }
}
