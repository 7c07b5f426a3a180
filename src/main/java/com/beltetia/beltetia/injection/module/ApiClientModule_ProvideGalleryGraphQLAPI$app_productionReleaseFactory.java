/*
 * Factory for GalleryGraphQLAPI whose get resolves the injected Retrofit provider and forwards the
 * Retrofit to the static provide method, which asks ApiClientModule for the api and checks it is
 * not null before returning it.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.GalleryGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The metadata lists javax.inject.Named as qualifier and Singleton as scope; this class itself
 * holds no api instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory implements Factory<GalleryGraphQLAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GalleryGraphQLAPI get() {
    return provideGalleryGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Also callable on its own with a Retrofit in hand.
   */
  public static GalleryGraphQLAPI provideGalleryGraphQLAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideGalleryGraphQLAPI$app_productionRelease(retrofit));
  }
}
