/*
 * Builds BioOverviewViewModel instances for Dagger. get() draws a CurrentUserInteractor and a
 * MeInteractor from the stored providers and passes them to newInstance, which calls the
 * constructor with the arguments in that order.
 */
package com.beltetia.ui.view.bio;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BioOverviewViewModel_Factory implements Factory<BioOverviewViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> interactorProvider;

  public BioOverviewViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> interactorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BioOverviewViewModel get() {
    // Each call asks both providers again and returns a new view model, not a cached one.
    return newInstance(currentUserInteractorProvider.get(), interactorProvider.get());
  }

  public static BioOverviewViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> interactorProvider) {
    return new BioOverviewViewModel_Factory(currentUserInteractorProvider, interactorProvider);
  }

  /**
   * Because this is static, callers that already hold both dependencies can build the view model
   * without a factory instance.
   */
  public static BioOverviewViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      MeInteractor interactor) {
    return new BioOverviewViewModel(currentUserInteractor, interactor);
  }
}
