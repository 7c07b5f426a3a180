/*
 * Creates UserSelectionPagingSource objects for Dagger from three dependencies: a UserFollowers, a
 * SearchInteractor and a CurrentUserInteractor. get() resolves each provider in constructor order
 * and hands the results to newInstance, which calls the constructor directly. create() only wraps
 * the three providers in a new factory. Nothing is cached, so every get() yields a fresh paging
 * source.
 */
package com.beltetia.ui.view.inviteoverview;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.SearchInteractor;
import com.beltetia.domain.interactor.UserFollowers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSelectionPagingSource_Factory implements Factory<UserSelectionPagingSource> {
  /**
   * Providers are resolved lazily, at get() time rather than when the factory is built.
   */
  private final Provider<UserFollowers> userFollowersProvider;

  private final Provider<SearchInteractor> searchInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public UserSelectionPagingSource_Factory(Provider<UserFollowers> userFollowersProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.userFollowersProvider = userFollowersProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public UserSelectionPagingSource get() {
    // Argument order must match the UserSelectionPagingSource constructor: followers, then search,
    // then current user.
    return newInstance(userFollowersProvider.get(), searchInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static UserSelectionPagingSource_Factory create(
      Provider<UserFollowers> userFollowersProvider, Provider<SearchInteractor> searchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new UserSelectionPagingSource_Factory(userFollowersProvider, searchInteractorProvider, currentUserInteractorProvider);
  }

  public static UserSelectionPagingSource newInstance(UserFollowers userFollowers,
      SearchInteractor searchInteractor, CurrentUserInteractor currentUserInteractor) {
    return new UserSelectionPagingSource(userFollowers, searchInteractor, currentUserInteractor);
  }
}
