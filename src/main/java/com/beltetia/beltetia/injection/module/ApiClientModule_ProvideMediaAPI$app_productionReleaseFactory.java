/*
 * Supplies a MediaAPI to the injection graph: get() pulls a Retrofit from the held provider,
 * passes it to ApiClientModule.INSTANCE and rejects a null result before returning it.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MediaAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory implements Factory<MediaAPI> {
  /**
   * The provider is called again on every get(); the factory itself keeps no built instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaAPI get() {
    return provideMediaAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static MediaAPI provideMediaAPI$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMediaAPI$app_productionRelease(retrofit));
  }
}
