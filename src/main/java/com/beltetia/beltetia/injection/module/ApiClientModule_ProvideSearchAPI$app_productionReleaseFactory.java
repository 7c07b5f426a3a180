/*
 * Provides a SearchApi by resolving a Retrofit from its provider and passing it to
 * ApiClientModule.INSTANCE, with a null check on the module's result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.SearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static SearchApi provideSearchAPI$app_productionRelease(Retrofit retrofit) {
    // Throws NullPointerException rather than return null from the module method.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideSearchAPI$app_productionRelease(retrofit));
  }
}
