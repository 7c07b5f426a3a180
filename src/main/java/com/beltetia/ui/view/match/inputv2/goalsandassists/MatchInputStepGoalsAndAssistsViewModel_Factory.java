/*
 * Builds MatchInputStepGoalsAndAssistsViewModel instances for Dagger. The create method wraps a
 * CurrentUserInteractor provider, and each get call takes an interactor from that provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.match.inputv2.goalsandassists;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchInputStepGoalsAndAssistsViewModel_Factory implements Factory<MatchInputStepGoalsAndAssistsViewModel> {
  /**
   * A provider is kept rather than a resolved interactor, so the lookup happens on every get call
   * and follows whatever scope the interactor's binding has.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private MatchInputStepGoalsAndAssistsViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MatchInputStepGoalsAndAssistsViewModel get() {
    // Every call builds a new view model, so any caching of view models has to happen outside this
    // factory.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static MatchInputStepGoalsAndAssistsViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchInputStepGoalsAndAssistsViewModel_Factory(currentUserInteractorProvider);
  }

  /**
   * Builds the view model from an interactor the caller already holds, without going through the
   * provider.
   */
  public static MatchInputStepGoalsAndAssistsViewModel newInstance(
      CurrentUserInteractor currentUserInteractor) {
    return new MatchInputStepGoalsAndAssistsViewModel(currentUserInteractor);
  }
}
