/*
 * Builds MatchInputViewModel instances for Dagger. create wraps five providers in a factory. get
 * pulls one value from each provider and hands them to newInstance, which calls the view model
 * constructor. The providers are stored once and never replaced, so each get call resolves its
 * dependencies again at that moment. Whether those dependencies are new or shared objects depends
 * on how each provider is bound.
 */
package com.beltetia.ui.view.match.inputv3;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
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
public final class MatchInputViewModel_Factory implements Factory<MatchInputViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<TrainingInteractor> trainingInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  /**
   * Private so callers go through create; it only stores the providers and resolves none of them,
   * leaving every lookup until get.
   */
  private MatchInputViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<TrainingInteractor> trainingInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.matchInteractorProvider = matchInteractorProvider;
    this.trainingInteractorProvider = trainingInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  /**
   * Calls each provider's get in argument order (saved state, match, training, current user,
   * static data) on every call, so each call constructs a new MatchInputViewModel.
   */
  @Override
  public MatchInputViewModel get() {
    return newInstance(savedStateHandleProvider.get(), matchInteractorProvider.get(), trainingInteractorProvider.get(), currentUserInteractorProvider.get(), staticDataProvider.get());
  }

  public static MatchInputViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<TrainingInteractor> trainingInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new MatchInputViewModel_Factory(savedStateHandleProvider, matchInteractorProvider, trainingInteractorProvider, currentUserInteractorProvider, staticDataProvider);
  }

  /**
   * Builds the view model from values already resolved; get uses it, and callers holding the five
   * objects can use it without any providers.
   */
  public static MatchInputViewModel newInstance(SavedStateHandle savedStateHandle,
      MatchInteractor matchInteractor, TrainingInteractor trainingInteractor,
      CurrentUserInteractor currentUserInteractor, StaticData staticData) {
    return new MatchInputViewModel(savedStateHandle, matchInteractor, trainingInteractor, currentUserInteractor, staticData);
  }
}
