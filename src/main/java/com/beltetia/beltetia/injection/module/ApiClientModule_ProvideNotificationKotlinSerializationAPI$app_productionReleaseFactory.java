/*
 * Supplies a NotificationAPI: each get() obtains a Retrofit from the stored provider, passes it to
 * the matching method on ApiClientModule.INSTANCE and null-checks what comes back.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.NotificationAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory implements Factory<NotificationAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationAPI get() {
    return provideNotificationKotlinSerializationAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Usable without a provider: callers that already hold a Retrofit can call this directly and get
   * the same null check as get().
   */
  public static NotificationAPI provideNotificationKotlinSerializationAPI$app_productionRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideNotificationKotlinSerializationAPI$app_productionRelease(retrofit));
  }
}
