/*
 * Produces the BrandsAPI service: get() takes Retrofit from retrofitProvider and calls
 * ApiClientModule.INSTANCE.provideBrandsKotlinSerializationAPI$app_productionRelease with it.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.BrandsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory implements Factory<BrandsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is memoized, so a fresh Retrofit lookup and module call happen on each get().
   */
  @Override
  public BrandsAPI get() {
    return provideBrandsKotlinSerializationAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Works for any Retrofit the caller passes; the module's BrandsAPI is returned as is, and a null
   * one raises NullPointerException.
   */
  public static BrandsAPI provideBrandsKotlinSerializationAPI$app_productionRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideBrandsKotlinSerializationAPI$app_productionRelease(retrofit));
  }
}
