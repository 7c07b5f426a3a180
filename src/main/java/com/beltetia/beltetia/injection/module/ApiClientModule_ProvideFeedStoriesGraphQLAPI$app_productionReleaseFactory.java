/*
 * Gives out FeedStoriesGraphQLAPI: a Retrofit is taken from retrofitProvider at get time and
 * passed to ApiClientModule through the static provide method, which fails with
 * NullPointerException if the module returns null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.FeedStoriesGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only javax.inject.Named is listed as qualifier and Singleton as scope, yet this factory calls
 * the module method again on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory implements Factory<FeedStoriesGraphQLAPI> {
  /**
   * Held unresolved until get, so no Retrofit is requested when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedStoriesGraphQLAPI get() {
    return provideFeedStoriesGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static FeedStoriesGraphQLAPI provideFeedStoriesGraphQLAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideFeedStoriesGraphQLAPI$app_productionRelease(retrofit));
  }
}
