/*
 * Builds ManageMembershipViewModel instances from three providers: the current-user, me and
 * manage-supporters interactors. create() wraps the providers in a factory, and get() pulls one
 * value from each provider and hands them to newInstance(), which calls the constructor.
 * newInstance can also be called directly with objects already at hand.
 */
package com.beltetia.ui.view.membership;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.ManageSupportersInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ManageMembershipViewModel_Factory implements Factory<ManageMembershipViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<ManageSupportersInteractor> interactorProvider;

  public ManageMembershipViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ManageSupportersInteractor> interactorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManageMembershipViewModel get() {
    // Each get() builds a new view model and asks every provider again. Arguments follow the
    // constructor's parameter order, and because the three types differ, a swapped order would not
    // compile.
    return newInstance(currentUserInteractorProvider.get(), meInteractorProvider.get(), interactorProvider.get());
  }

  public static ManageMembershipViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ManageSupportersInteractor> interactorProvider) {
    return new ManageMembershipViewModel_Factory(currentUserInteractorProvider, meInteractorProvider, interactorProvider);
  }

  public static ManageMembershipViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      MeInteractor meInteractor, ManageSupportersInteractor interactor) {
    return new ManageMembershipViewModel(currentUserInteractor, meInteractor, interactor);
  }
}
