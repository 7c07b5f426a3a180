/*
 * Supplies BillingAPI by passing the Retrofit instance from retrofitProvider to
 * ApiClientModule.INSTANCE.provideBillingAPI$app_productionRelease.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.BillingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory implements Factory<BillingAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call asks retrofitProvider again and invokes the module anew; this class stores only the
   * provider.
   */
  @Override
  public BillingAPI get() {
    return provideBillingAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand; a null BillingAPI from the module
   * throws NullPointerException.
   */
  public static BillingAPI provideBillingAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideBillingAPI$app_productionRelease(retrofit));
  }
}
