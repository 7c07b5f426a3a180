/*
 * Supplies GenericAPI built from a Retrofit: get reads retrofitProvider, then the static provide
 * method calls ApiClientModule's matching method and passes its result through a not-null check,
 * so a null api never leaves this class.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.GenericAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * An empty qualifier list: the binding is keyed by GenericAPI's type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory implements Factory<GenericAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenericAPI get() {
    return provideGenericAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Wraps the given provider without reading it, so the Retrofit stays unrequested until get.
   */
  public static ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static GenericAPI provideGenericAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideGenericAPI$app_productionRelease(retrofit));
  }
}
