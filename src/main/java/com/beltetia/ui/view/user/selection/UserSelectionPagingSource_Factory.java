/*
 * Builds UserSelectionPagingSource objects for Dagger from three providers: user followers, search
 * interactor and current-user interactor. create stores the providers. get pulls one value from
 * each in constructor order and passes them to newInstance, which is the only place the
 * constructor is called.
 */
package com.beltetia.ui.view.user.selection;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.SearchInteractor;
import com.beltetia.domain.interactor.UserFollowers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSelectionPagingSource_Factory implements Factory<UserSelectionPagingSource> {
  private final Provider<UserFollowers> userFollowersProvider;

  private final Provider<SearchInteractor> searchInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Private, so callers must go through create.
   */
  private UserSelectionPagingSource_Factory(Provider<UserFollowers> userFollowersProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.userFollowersProvider = userFollowersProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public UserSelectionPagingSource get() {
    // Every call builds a new paging source and resolves all three providers again. Whether the
    // followers, search and current-user objects are shared between sources depends on how those
    // providers are scoped.
    return newInstance(userFollowersProvider.get(), searchInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static UserSelectionPagingSource_Factory create(
      Provider<UserFollowers> userFollowersProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new UserSelectionPagingSource_Factory(userFollowersProvider, searchInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Builds a paging source directly from values the caller already holds, with no providers
   * involved. The get method routes through here too, so any change to the constructor's arguments
   * only has to be matched in this one place.
   */
  public static UserSelectionPagingSource newInstance(UserFollowers userFollowers,
      SearchInteractor searchInteractor, CurrentUserInteractor currentUserInteractor) {
    return new UserSelectionPagingSource(userFollowers, searchInteractor, currentUserInteractor);
  }
}
