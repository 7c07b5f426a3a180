/*
 * Supplies a TeamGqlApi through the provideTeamGraphQLAPICoroutines module method, passing it the
 * Retrofit obtained from the provider and null-checking the result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.TeamGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory implements Factory<TeamGqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamGqlApi get() {
    // The Retrofit is requested only here, at the moment a TeamGqlApi is needed, not when the
    // factory is built.
    return provideTeamGraphQLAPICoroutines$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; it only stores the provider.
    return new ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory(retrofitProvider);
  }

  public static TeamGqlApi provideTeamGraphQLAPICoroutines$app_productionRelease(Retrofit retrofit) {
    // Forwards the given Retrofit unchanged to the module singleton; a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideTeamGraphQLAPICoroutines$app_productionRelease(retrofit));
  }
}
