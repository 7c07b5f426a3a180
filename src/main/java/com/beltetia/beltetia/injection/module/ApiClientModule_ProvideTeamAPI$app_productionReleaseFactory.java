/*
 * Produces a TeamAPI from a Retrofit for Dagger, pulling the Retrofit from its provider on each
 * get() call and delegating to ApiClientModule.INSTANCE.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.TeamAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory implements Factory<TeamAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamAPI get() {
    // No result is stored, so two get() calls may return different TeamAPI objects unless the
    // module method reuses one.
    return provideTeamAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static TeamAPI provideTeamAPI$app_productionRelease(Retrofit retrofit) {
    // Wraps the module call in checkNotNullFromProvides, which rejects a null with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideTeamAPI$app_productionRelease(retrofit));
  }
}
