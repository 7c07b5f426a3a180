/*
 * Builds MeViewModel instances for Dagger from two providers, one for the current-user interactor
 * and one for the Me interactor. get() asks each provider for a value on every call and passes
 * both to newInstance, so whether two view models share interactors depends on how those providers
 * are scoped.
 */
package com.beltetia.ui.view.user;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeViewModel_Factory implements Factory<MeViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public MeViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public MeViewModel get() {
    return newInstance(currentUserInteractorProvider.get(), meInteractorProvider.get());
  }

  public static MeViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new MeViewModel_Factory(currentUserInteractorProvider, meInteractorProvider);
  }

  /**
   * Passes both arguments straight to the constructor in this order, so callers can build a view
   * model without any providers.
   */
  public static MeViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      MeInteractor meInteractor) {
    return new MeViewModel(currentUserInteractor, meInteractor);
  }
}
