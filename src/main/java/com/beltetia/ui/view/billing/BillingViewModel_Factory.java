/*
 * Dagger factory for BillingViewModel that needs a BillingRepository, a CurrentUserInteractor and
 * a MeInteractor. create stores the providers, get resolves all three on each call, and
 * newInstance calls the constructor in that order.
 */
package com.beltetia.ui.view.billing;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  /**
   * The repository provider comes from BillingRepository_Factory or from a scoped binding that
   * wraps it.
   */
  private final Provider<BillingRepository> repositoryProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public BillingViewModel_Factory(Provider<BillingRepository> repositoryProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  /**
   * Every call returns a new view model. Keeping one instance per screen is left to the ViewModel
   * machinery that calls this factory.
   */
  @Override
  public BillingViewModel get() {
    return newInstance(repositoryProvider.get(), currentUserInteractorProvider.get(), meInteractorProvider.get());
  }

  /**
   * Generated code calls this once. It is the only path by which the providers arrive.
   */
  public static BillingViewModel_Factory create(Provider<BillingRepository> repositoryProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new BillingViewModel_Factory(repositoryProvider, currentUserInteractorProvider, meInteractorProvider);
  }

  /**
   * Parameter order follows the constructor. A change to the BillingViewModel signature must be
   * mirrored here.
   */
  public static BillingViewModel newInstance(BillingRepository repository,
      CurrentUserInteractor currentUserInteractor, MeInteractor meInteractor) {
    return new BillingViewModel(repository, currentUserInteractor, meInteractor);
  }
}
