/*
 * Hands Dagger a TrophyAPI made by the module singleton from the Retrofit its provider supplies,
 * after confirming the result is not null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.TrophyAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideTrophyAPI$app_productionReleaseFactory implements Factory<TrophyAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideTrophyAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrophyAPI get() {
    // Fetches the Retrofit at call time and passes it straight through to the static provide
    // method.
    return provideTrophyAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideTrophyAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideTrophyAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static TrophyAPI provideTrophyAPI$app_productionRelease(Retrofit retrofit) {
    // Usable without the factory; a null from ApiClientModule.INSTANCE is reported as a
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideTrophyAPI$app_productionRelease(retrofit));
  }
}
