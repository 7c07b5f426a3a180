/*
 * Produces the InviteGqlApi service: get() fetches a Retrofit from retrofitProvider and passes it
 * to the static method, which delegates to ApiClientModule.INSTANCE and rejects a null. The
 * metadata records Singleton scope and a Named qualifier. The factory stores only the provider, so
 * each get() call produces the service afresh from the module.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.InviteGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientModule_ProvideInviteGqlApi$app_productionReleaseFactory implements Factory<InviteGqlApi> {
  // This is the only state, and it is set once in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvideInviteGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteGqlApi get() {
    return provideInviteGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideInviteGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideInviteGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static InviteGqlApi provideInviteGqlApi$app_productionRelease(Retrofit retrofit) {
    // Throws if the module returns null rather than letting a null InviteGqlApi be injected.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideInviteGqlApi$app_productionRelease(retrofit));
  }
}
