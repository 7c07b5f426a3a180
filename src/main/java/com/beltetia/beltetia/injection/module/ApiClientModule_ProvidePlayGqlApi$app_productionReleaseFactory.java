/*
 * Produces the PlayGqlApi service: get() takes the Retrofit from retrofitProvider and passes it to
 * the static method, which calls ApiClientModule.INSTANCE and rejects a null. The metadata lists
 * Singleton scope and a Named qualifier. No instance is kept here, so the module is called on
 * every get().
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.PlayGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientModule_ProvidePlayGqlApi$app_productionReleaseFactory implements Factory<PlayGqlApi> {
  // The only dependency, read on each get() call.
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvidePlayGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayGqlApi get() {
    return providePlayGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvidePlayGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvidePlayGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static PlayGqlApi providePlayGqlApi$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an immediate error.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.providePlayGqlApi$app_productionRelease(retrofit));
  }
}
