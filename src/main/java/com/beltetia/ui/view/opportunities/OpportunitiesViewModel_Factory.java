/*
 * Builds OpportunitiesViewModel instances for the dependency graph. get() takes one
 * OpportunitiesInteractor and one CurrentUserInteractor from the stored providers and passes them
 * to newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.beltetia.ui.view.opportunities;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.OpportunitiesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpportunitiesViewModel_Factory implements Factory<OpportunitiesViewModel> {
  private final Provider<OpportunitiesInteractor> opportunitiesInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public OpportunitiesViewModel_Factory(
      Provider<OpportunitiesInteractor> opportunitiesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.opportunitiesInteractorProvider = opportunitiesInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public OpportunitiesViewModel get() {
    // Each call builds a new view model and nothing is cached here, so any sharing of the
    // dependencies comes from the providers' own scoping.
    return newInstance(opportunitiesInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static OpportunitiesViewModel_Factory create(
      Provider<OpportunitiesInteractor> opportunitiesInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new OpportunitiesViewModel_Factory(opportunitiesInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Argument order must follow the constructor's parameter order: the opportunities interactor
   * first, then the current-user interactor.
   */
  public static OpportunitiesViewModel newInstance(OpportunitiesInteractor opportunitiesInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new OpportunitiesViewModel(opportunitiesInteractor, currentUserInteractor);
  }
}
