/*
 * Builds UserRoleViewModel instances from one MeInteractor provider. get() pulls a value from the
 * provider on each call and hands it to newInstance. create() and newInstance let callers build
 * either a factory or a view model directly.
 */
package com.beltetia.ui.view.user;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRoleViewModel_Factory implements Factory<UserRoleViewModel> {
  private final Provider<MeInteractor> interactorProvider;

  public UserRoleViewModel_Factory(Provider<MeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserRoleViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static UserRoleViewModel_Factory create(Provider<MeInteractor> interactorProvider) {
    return new UserRoleViewModel_Factory(interactorProvider);
  }

  public static UserRoleViewModel newInstance(MeInteractor interactor) {
    return new UserRoleViewModel(interactor);
  }
}
