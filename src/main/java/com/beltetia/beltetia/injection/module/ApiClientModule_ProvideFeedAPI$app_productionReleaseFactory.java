/*
 * Turns a Retrofit provider into FeedAPI instances: construction only stores the provider, and
 * each get resolves a Retrofit and passes it through the static provide method to ApiClientModule,
 * whose null result is rejected.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.FeedAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideFeedAPI$app_productionReleaseFactory implements Factory<FeedAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideFeedAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedAPI get() {
    return provideFeedAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Same as calling the constructor with the given provider.
   */
  public static ApiClientModule_ProvideFeedAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideFeedAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Static so the step from Retrofit to FeedAPI can run without a factory instance.
   */
  public static FeedAPI provideFeedAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideFeedAPI$app_productionRelease(retrofit));
  }
}
