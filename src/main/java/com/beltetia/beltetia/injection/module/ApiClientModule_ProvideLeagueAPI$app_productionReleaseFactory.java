/*
 * Builds LeagueAPI on demand: get obtains a Retrofit from retrofitProvider and passes it to the
 * static provide method, which delegates to ApiClientModule and rejects null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.LeagueAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No qualifier is listed, so a plain LeagueAPI request matches this binding; the Singleton scope
 * is only recorded here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory implements Factory<LeagueAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeagueAPI get() {
    // A new Retrofit lookup and module call happen on each get.
    return provideLeagueAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static LeagueAPI provideLeagueAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideLeagueAPI$app_productionRelease(retrofit));
  }
}
