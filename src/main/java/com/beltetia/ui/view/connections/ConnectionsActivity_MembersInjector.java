/*
 * Fills a ConnectionsActivity's three injectable fields from three providers: the base activity's
 * current-user interactor, a second CurrentUserInteractor kept in getCurrentUser, and an
 * InviteController. The constructor and create only hold the providers, and values are fetched
 * only inside injectMembers.
 */
package com.beltetia.ui.view.connections;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionsActivity_MembersInjector implements MembersInjector<ConnectionsActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Has the same type as currentUserInteractorProvider but is a separate provider, feeding the
   * activity's own getCurrentUser field rather than the base-class field. Whether the two fields
   * end up holding one object depends on how the binding is scoped.
   */
  private final Provider<CurrentUserInteractor> getCurrentUserProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public ConnectionsActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> getCurrentUserProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public void injectMembers(ConnectionsActivity instance) {
    // The base-class field is set first, then the activity's own two fields in turn, and every
    // injectMembers call draws fresh values from each provider.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectGetCurrentUser(instance, getCurrentUserProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  public static MembersInjector<ConnectionsActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> getCurrentUserProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new ConnectionsActivity_MembersInjector(currentUserInteractorProvider, getCurrentUserProvider, inviteControllerProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.connections.ConnectionsActivity.getCurrentUser")
  public static void injectGetCurrentUser(ConnectionsActivity instance,
      CurrentUserInteractor getCurrentUser) {
    // Direct field writes here and in injectInviteController require both fields to be non-private
    // in ConnectionsActivity, which is in this package.
    instance.getCurrentUser = getCurrentUser;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.connections.ConnectionsActivity.inviteController")
  public static void injectInviteController(ConnectionsActivity instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
