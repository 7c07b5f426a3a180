/*
 * Produces the LeagueGqlApi service by passing the Retrofit from retrofitProvider to
 * ApiClientModule.INSTANCE through the static method, which rejects a null. The metadata records
 * Singleton scope and a Named qualifier. This class holds no instance, so each get() call asks the
 * module again.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.LeagueGqlApi;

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
public final class ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory implements Factory<LeagueGqlApi> {
  // Fetched on each get() call rather than stored when the factory is created.
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeagueGqlApi get() {
    return provideLeagueGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static LeagueGqlApi provideLeagueGqlApi$app_productionRelease(Retrofit retrofit) {
    // A null from the module fails here with an error instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideLeagueGqlApi$app_productionRelease(retrofit));
  }
}
