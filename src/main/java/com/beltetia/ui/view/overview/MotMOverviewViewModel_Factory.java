/*
 * Builds MotMOverviewViewModel instances for Dagger. get() asks the MatchInteractor provider for
 * an interactor and hands it to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.overview;

import com.beltetia.domain.interactor.MatchInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MotMOverviewViewModel_Factory implements Factory<MotMOverviewViewModel> {
  private final Provider<MatchInteractor> matchInteractorProvider;

  public MotMOverviewViewModel_Factory(Provider<MatchInteractor> matchInteractorProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
  }

  @Override
  public MotMOverviewViewModel get() {
    // Nothing is cached here, so each get() constructs a new view model with whatever interactor
    // the provider returns at that moment.
    return newInstance(matchInteractorProvider.get());
  }

  public static MotMOverviewViewModel_Factory create(
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MotMOverviewViewModel_Factory(matchInteractorProvider);
  }

  public static MotMOverviewViewModel newInstance(MatchInteractor matchInteractor) {
    return new MotMOverviewViewModel(matchInteractor);
  }
}
