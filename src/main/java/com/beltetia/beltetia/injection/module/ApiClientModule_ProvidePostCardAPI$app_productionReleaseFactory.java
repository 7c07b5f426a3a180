/*
 * Provides a PostCardAPI by resolving a Retrofit and delegating to ApiClientModule.INSTANCE, with
 * a non-null check on what the module returns.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.PostCardAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory implements Factory<PostCardAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostCardAPI get() {
    return providePostCardAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static PostCardAPI providePostCardAPI$app_productionRelease(Retrofit retrofit) {
    // NullPointerException is raised here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.providePostCardAPI$app_productionRelease(retrofit));
  }
}
