/*
 * Creates TrainingDetailViewModel instances for Dagger from three providers: saved state, a
 * training interactor and static data. The private constructor makes create() the only entry
 * point, and create() just stores the providers. Each get() reads every provider once, in
 * constructor order, and passes the values to newInstance. Callers that already hold the
 * dependencies can call newInstance directly. The dependency list is the same as
 * TrainingInputViewModel_Factory's.
 */
package com.beltetia.ui.view.training;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.TrainingInteractor;
import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingDetailViewModel_Factory implements Factory<TrainingDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TrainingInteractor> trainingInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private TrainingDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrainingInteractor> trainingInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trainingInteractorProvider = trainingInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  @Override
  public TrainingDetailViewModel get() {
    // A new view model is built on every call. StaticData and the interactor are shared between
    // view models only if their providers are scoped that way.
    return newInstance(savedStateHandleProvider.get(), trainingInteractorProvider.get(), staticDataProvider.get());
  }

  public static TrainingDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrainingInteractor> trainingInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new TrainingDetailViewModel_Factory(savedStateHandleProvider, trainingInteractorProvider, staticDataProvider);
  }

  public static TrainingDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TrainingInteractor trainingInteractor, StaticData staticData) {
    return new TrainingDetailViewModel(savedStateHandle, trainingInteractor, staticData);
  }
}
