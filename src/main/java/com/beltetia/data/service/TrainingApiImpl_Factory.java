/*
 * Produces TrainingApiImpl for Dagger. create stores a TrainingGqlApi provider, and get resolves
 * it and passes the result to newInstance. The Singleton scope appears only as metadata, so this
 * class itself returns a new TrainingApiImpl on every get.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.TrainingGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingApiImpl_Factory implements Factory<TrainingApiImpl> {
  private final Provider<TrainingGqlApi> trainingGqlApiProvider;

  private TrainingApiImpl_Factory(Provider<TrainingGqlApi> trainingGqlApiProvider) {
    this.trainingGqlApiProvider = trainingGqlApiProvider;
  }

  @Override
  public TrainingApiImpl get() {
    return newInstance(trainingGqlApiProvider.get());
  }

  // The provider is stored but not resolved here, so no TrainingGqlApi is obtained until get is
  // called.
  public static TrainingApiImpl_Factory create(
      Provider<TrainingGqlApi> trainingGqlApiProvider) {
    return new TrainingApiImpl_Factory(trainingGqlApiProvider);
  }

  public static TrainingApiImpl newInstance(TrainingGqlApi trainingGqlApi) {
    return new TrainingApiImpl(trainingGqlApi);
  }
}
