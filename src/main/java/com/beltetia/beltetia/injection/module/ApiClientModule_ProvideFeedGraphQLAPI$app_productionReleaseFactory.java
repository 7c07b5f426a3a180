/*
 * Produces the FeedGqlApi service from a Retrofit: get() pulls the Retrofit from retrofitProvider
 * and passes it to the static method, which asks ApiClientModule.INSTANCE for the service and
 * rejects a null. The metadata records a Singleton scope and a Named qualifier. This class caches
 * nothing, so each get() call asks the module again.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.FeedGqlApi;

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
public final class ApiClientModule_ProvideFeedGraphQLAPI$app_productionReleaseFactory implements Factory<FeedGqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvideFeedGraphQLAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedGqlApi get() {
    return provideFeedGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory.
  public static ApiClientModule_ProvideFeedGraphQLAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideFeedGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static FeedGqlApi provideFeedGraphQLAPI$app_productionRelease(Retrofit retrofit) {
    // A null from the module throws here instead of reaching the code that injects the service.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideFeedGraphQLAPI$app_productionRelease(retrofit));
  }
}
