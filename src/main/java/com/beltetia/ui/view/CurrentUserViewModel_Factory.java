/*
 * Dagger factory for CurrentUserViewModel: get() pulls a CurrentUserInteractor from the held
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory, and newInstance can be called directly when an interactor is already at hand.
 */
package com.beltetia.ui.view;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentUserViewModel_Factory implements Factory<CurrentUserViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public CurrentUserViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public CurrentUserViewModel get() {
    // Each call builds a new view model; whether the interactor is shared is up to the provider.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static CurrentUserViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new CurrentUserViewModel_Factory(currentUserInteractorProvider);
  }

  public static CurrentUserViewModel newInstance(CurrentUserInteractor currentUserInteractor) {
    return new CurrentUserViewModel(currentUserInteractor);
  }
}
