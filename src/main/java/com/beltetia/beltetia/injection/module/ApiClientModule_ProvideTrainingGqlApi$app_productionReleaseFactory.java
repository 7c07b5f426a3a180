/*
 * Produces the TrainingGqlApi service: get() fetches a Retrofit from retrofitProvider and hands it
 * to the static method, which delegates to ApiClientModule.INSTANCE and rejects a null. The
 * metadata records Singleton scope and a Named qualifier. Because the factory stores only the
 * provider, every get() call asks the module for the service again.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.TrainingGqlApi;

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
public final class ApiClientModule_ProvideTrainingGqlApi$app_productionReleaseFactory implements Factory<TrainingGqlApi> {
  // Set once in the private constructor and read on each get() call.
  private final Provider<Retrofit> retrofitProvider;

  private ApiClientModule_ProvideTrainingGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingGqlApi get() {
    return provideTrainingGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideTrainingGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideTrainingGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static TrainingGqlApi provideTrainingGqlApi$app_productionRelease(Retrofit retrofit) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideTrainingGqlApi$app_productionRelease(retrofit));
  }
}
