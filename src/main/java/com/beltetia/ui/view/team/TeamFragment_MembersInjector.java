/*
 * Fills the injected fields of a TeamFragment for Dagger. It holds one provider for each of the
 * three dependencies. injectMembers pulls a value from each provider and assigns it, using the
 * base fragment's injector for the current-user interactor and its own static setters for the
 * notification binder and the invite controller.
 */
package com.beltetia.ui.view.team;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  /**
   * Feeds a field declared on the base fragment rather than on TeamFragment itself.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public TeamFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.unreadNotificationsBinderProvider = unreadNotificationsBinderProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<TeamFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new TeamFragment_MembersInjector(currentUserInteractorProvider, unreadNotificationsBinderProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    // The base-fragment field is set first, then the two TeamFragment fields. Whether each get
    // returns a new or a shared instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectUnreadNotificationsBinder(instance, unreadNotificationsBinderProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The setter assigns that field directly, so
   * the field must be visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.team.TeamFragment.inviteController")
  public static void injectInviteController(TeamFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }

  /**
   * Makes the same direct assignment for the notification binder, and can be called on its own,
   * outside injectMembers.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.team.TeamFragment.unreadNotificationsBinder")
  public static void injectUnreadNotificationsBinder(TeamFragment instance,
      UnreadNotificationsBinder unreadNotificationsBinder) {
    instance.unreadNotificationsBinder = unreadNotificationsBinder;
  }
}
