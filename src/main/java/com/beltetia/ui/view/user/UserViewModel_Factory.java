/*
 * Builds UserViewModel instances from a UserInteractor provider: get() fetches a value from the
 * provider on every call and forwards it to newInstance, which calls the constructor. create()
 * wraps the given provider in a new factory each time it is called.
 */
package com.beltetia.ui.view.user;

import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserInteractor> interactorProvider;

  public UserViewModel_Factory(Provider<UserInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserInteractor> interactorProvider) {
    return new UserViewModel_Factory(interactorProvider);
  }

  public static UserViewModel newInstance(UserInteractor interactor) {
    return new UserViewModel(interactor);
  }
}
