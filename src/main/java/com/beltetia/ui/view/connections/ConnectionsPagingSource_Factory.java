/*
 * Builds ConnectionsPagingSource objects for Dagger from a UserFollowers provider. Each get call
 * pulls one UserFollowers value and passes it to newInstance, which calls the constructor. The
 * create method only wraps the provider, and newInstance serves callers that already hold the
 * dependency.
 */
package com.beltetia.ui.view.connections;

import com.beltetia.domain.interactor.UserFollowers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionsPagingSource_Factory implements Factory<ConnectionsPagingSource> {
  private final Provider<UserFollowers> userFollowersProvider;

  public ConnectionsPagingSource_Factory(Provider<UserFollowers> userFollowersProvider) {
    this.userFollowersProvider = userFollowersProvider;
  }

  @Override
  public ConnectionsPagingSource get() {
    return newInstance(userFollowersProvider.get());
  }

  public static ConnectionsPagingSource_Factory create(
      Provider<UserFollowers> userFollowersProvider) {
    return new ConnectionsPagingSource_Factory(userFollowersProvider);
  }

  public static ConnectionsPagingSource newInstance(UserFollowers userFollowers) {
    return new ConnectionsPagingSource(userFollowers);
  }
}
