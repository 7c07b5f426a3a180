package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UserAPIImpl objects to Dagger. Each get call resolves all five providers: the UserAPI
 * and UserGraphQLAPI services, the coroutine-based UserGraphQLAPICoroutines, the MeInteractor and
 * the CurrentUserInteractor. Their results go to a new UserAPIImpl. MeApiImpl_Factory receives
 * this type only as a Provider, so a UserAPIImpl is built when MeApiImpl asks for it rather than
 * when MeApiImpl is constructed.
 */
@DaggerGenerated
public final class UserAPIImpl_Factory implements Factory<UserAPIImpl> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<UserGraphQLAPI> userAPIGraphQLProvider;

  private final Provider<UserGraphQLAPICoroutines> userAPIGraphQLCoroutinesProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public UserAPIImpl_Factory(Provider<UserAPI> userAPIProvider,
      Provider<UserGraphQLAPI> userAPIGraphQLProvider,
      Provider<UserGraphQLAPICoroutines> userAPIGraphQLCoroutinesProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.userAPIProvider = userAPIProvider;
    this.userAPIGraphQLProvider = userAPIGraphQLProvider;
    this.userAPIGraphQLCoroutinesProvider = userAPIGraphQLCoroutinesProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public UserAPIImpl get() {
    // All five dependencies are resolved immediately and in constructor order. Building a
    // UserAPIImpl therefore requires both interactors to be constructible at that moment.
    return newInstance(userAPIProvider.get(), userAPIGraphQLProvider.get(), userAPIGraphQLCoroutinesProvider.get(), meInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static UserAPIImpl_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<UserGraphQLAPI> userAPIGraphQLProvider,
      Provider<UserGraphQLAPICoroutines> userAPIGraphQLCoroutinesProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new UserAPIImpl_Factory(userAPIProvider, userAPIGraphQLProvider, userAPIGraphQLCoroutinesProvider, meInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Static construction path with ready-made dependencies. Its argument order must match the
   * UserAPIImpl constructor, since every parameter is passed straight through.
   */
  public static UserAPIImpl newInstance(UserAPI userAPI, UserGraphQLAPI userAPIGraphQL,
      UserGraphQLAPICoroutines userAPIGraphQLCoroutines, MeInteractor meInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new UserAPIImpl(userAPI, userAPIGraphQL, userAPIGraphQLCoroutines, meInteractor, currentUserInteractor);
  }
}
