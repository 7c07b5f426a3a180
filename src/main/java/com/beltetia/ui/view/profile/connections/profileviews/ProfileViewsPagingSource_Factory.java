/*
 * Creates ProfileViewsPagingSource objects, each holding a user interactor taken from the injected
 * provider.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileViewsPagingSource_Factory implements Factory<ProfileViewsPagingSource> {
  private final Provider<UserInteractor> userInteractorProvider;

  public ProfileViewsPagingSource_Factory(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ProfileViewsPagingSource get() {
    // Each get builds a new paging source and fetches the interactor from the provider again.
    // Nothing is cached here.
    return newInstance(userInteractorProvider.get());
  }

  public static ProfileViewsPagingSource_Factory create(
      Provider<UserInteractor> userInteractorProvider) {
    return new ProfileViewsPagingSource_Factory(userInteractorProvider);
  }

  /**
   * Builds a paging source directly when the interactor is already at hand.
   */
  public static ProfileViewsPagingSource newInstance(UserInteractor userInteractor) {
    return new ProfileViewsPagingSource(userInteractor);
  }
}
