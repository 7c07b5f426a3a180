/*
 * Builds UserProfileViewModel instances for Dagger. get takes one UserInteractor and one
 * CurrentUserInteractor from the stored providers and passes them, in that order, to the static
 * newInstance, which calls the view model's two-argument constructor.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Read once for each get call, so each view model gets whatever the provider returns at that
   * moment.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserProvider;

  public UserProfileViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<CurrentUserInteractor> currentUserProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The argument order must match the UserProfileViewModel constructor: user interactor first,
    // then current user.
    return newInstance(userInteractorProvider.get(), currentUserProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CurrentUserInteractor> currentUserProvider) {
    return new UserProfileViewModel_Factory(userInteractorProvider, currentUserProvider);
  }

  public static UserProfileViewModel newInstance(UserInteractor userInteractor,
      CurrentUserInteractor currentUser) {
    // Lets a caller that already holds both interactors build the view model without any
    // providers.
    return new UserProfileViewModel(userInteractor, currentUser);
  }
}
