/*
 * Creates TrainingInputViewModel instances for Dagger from three providers: saved state, a
 * training interactor and static data. The private constructor leaves create() as the only way to
 * get a factory, and create() just stores the providers. Each get() reads every provider once, in
 * constructor order, and forwards the values to newInstance. Callers that already hold the
 * dependencies can call newInstance directly. The dependency list is the same as
 * TrainingDetailViewModel_Factory's.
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
public final class TrainingInputViewModel_Factory implements Factory<TrainingInputViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TrainingInteractor> trainingInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private TrainingInputViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrainingInteractor> trainingInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trainingInteractorProvider = trainingInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  @Override
  public TrainingInputViewModel get() {
    // Every call builds a new view model. Whether the interactor and StaticData are shared depends
    // on the scope of their providers.
    return newInstance(savedStateHandleProvider.get(), trainingInteractorProvider.get(), staticDataProvider.get());
  }

  public static TrainingInputViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrainingInteractor> trainingInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new TrainingInputViewModel_Factory(savedStateHandleProvider, trainingInteractorProvider, staticDataProvider);
  }

  public static TrainingInputViewModel newInstance(SavedStateHandle savedStateHandle,
      TrainingInteractor trainingInteractor, StaticData staticData) {
    return new TrainingInputViewModel(savedStateHandle, trainingInteractor, staticData);
  }
}
