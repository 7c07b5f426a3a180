/*
 * Builds MatchInputPrimerListViewModel for Dagger from three providers. All three are resolved
 * inside get(), so every call constructs a new view model with the dependencies current at that
 * moment. newInstance is the only place that calls the constructor, and create() only wraps the
 * providers without resolving any.
 */
package com.beltetia.ui.view.onboarding.mi.list;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchInputPrimerListViewModel_Factory implements Factory<MatchInputPrimerListViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Yields a MatchesInteractor, which is passed as the constructor's second argument.
   */
  private final Provider<MatchesInteractor> teamsInteractorProvider;

  /**
   * Resolved for each view model; under Hilt's ViewModelComponent each view model receives the
   * saved state of its own owner.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private MatchInputPrimerListViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> teamsInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.teamsInteractorProvider = teamsInteractorProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public MatchInputPrimerListViewModel get() {
    // The argument order must match newInstance: current-user interactor, then matches interactor,
    // then state handle. Swapping the two interactors would not compile because their types
    // differ.
    return newInstance(currentUserInteractorProvider.get(), teamsInteractorProvider.get(), stateHandleProvider.get());
  }

  public static MatchInputPrimerListViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> teamsInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new MatchInputPrimerListViewModel_Factory(currentUserInteractorProvider, teamsInteractorProvider, stateHandleProvider);
  }

  public static MatchInputPrimerListViewModel newInstance(
      CurrentUserInteractor currentUserInteractor, MatchesInteractor matchesInteractor,
      SavedStateHandle stateHandle) {
    return new MatchInputPrimerListViewModel(currentUserInteractor, matchesInteractor, stateHandle);
  }
}
