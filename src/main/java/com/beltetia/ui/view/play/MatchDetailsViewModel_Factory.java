/*
 * Builds MatchDetailsViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * MatchInteractor and a CurrentUserInteractor. create stores the providers in final fields. Each
 * get call reads all three providers in that order and hands the values to newInstance, which
 * calls the view model constructor. The factory caches nothing, so repeated get calls construct
 * separate view models.
 */
package com.beltetia.ui.view.play;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchDetailsViewModel_Factory implements Factory<MatchDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private MatchDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.matchInteractorProvider = matchInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MatchDetailsViewModel get() {
    // Provider order here must match the parameter order of newInstance. The values are resolved
    // on every call rather than once when the factory is created.
    return newInstance(savedStateHandleProvider.get(), matchInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. It does no work
   * beyond storing the three providers.
   */
  public static MatchDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchDetailsViewModel_Factory(savedStateHandleProvider, matchInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved.
   */
  public static MatchDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MatchInteractor matchInteractor, CurrentUserInteractor currentUserInteractor) {
    return new MatchDetailsViewModel(savedStateHandle, matchInteractor, currentUserInteractor);
  }
}
