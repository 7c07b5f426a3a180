/*
 * Supplies ExploreAPI: get pulls a Retrofit from retrofitProvider and hands it to the static
 * provide method, which delegates to the single ApiClientModule object and checks the result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.ExploreAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty qualifier list means the binding is matched by type alone; the Singleton scope is
 * recorded but not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory implements Factory<ExploreAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreAPI get() {
    // The provider is read on each call, not at construction, so building this factory needs no
    // Retrofit yet.
    return provideExploreAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static ExploreAPI provideExploreAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideExploreAPI$app_productionRelease(retrofit));
  }
}
