/*
 * Provides HashtagAPI: the stored provider yields a Retrofit when get runs, and the static provide
 * method turns it into the api via ApiClientModule, throwing NullPointerException if that comes
 * back null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.HashtagAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named appears as this binding's qualifier; the Singleton scope is metadata only, since get calls
 * the module method each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory implements Factory<HashtagAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HashtagAPI get() {
    return provideHashtagAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Usable directly with an existing Retrofit, bypassing the provider.
   */
  public static HashtagAPI provideHashtagAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideHashtagAPI$app_productionRelease(retrofit));
  }
}
