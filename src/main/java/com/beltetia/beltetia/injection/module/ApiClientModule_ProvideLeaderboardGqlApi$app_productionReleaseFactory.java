/*
 * Supplies JourneyLeaderboardApiGql through provideLeaderboardGqlApi: get resolves a Retrofit from
 * the stored provider, and the static provide method passes it to ApiClientModule and checks the
 * returned api is not null before handing it on.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.JourneyLeaderboardApiGql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Qualifier metadata holds javax.inject.Named and scope metadata Singleton; neither changes what
 * get does here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory implements Factory<JourneyLeaderboardApiGql> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JourneyLeaderboardApiGql get() {
    return provideLeaderboardGqlApi$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Same effect as the public constructor.
   */
  public static ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Takes a Retrofit directly, for callers without a provider.
   */
  public static JourneyLeaderboardApiGql provideLeaderboardGqlApi$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideLeaderboardGqlApi$app_productionRelease(retrofit));
  }
}
