/*
 * Produces the InviteApi service from the Retrofit that retrofitProvider supplies, with get() and
 * direct callers both going through the static method. Its qualifier metadata is empty, whereas
 * the Gql factories in this package list Named. Nothing is cached here, so every get() call asks
 * ApiClientModule.INSTANCE again.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.InviteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientModule_ProvideInviteApi$app_productionReleaseFactory implements Factory<InviteApi> {
  // Resolved lazily: the Retrofit is fetched only when get() runs, not when the factory is
  // created.
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvideInviteApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApi get() {
    return provideInviteApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideInviteApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideInviteApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static InviteApi provideInviteApi$app_productionRelease(Retrofit retrofit) {
    // The module's result is checked for null, and a missing service raises an error here.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideInviteApi$app_productionRelease(retrofit));
  }
}
