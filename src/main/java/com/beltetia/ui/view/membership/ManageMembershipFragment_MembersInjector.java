/*
 * Fills the injected fields of a ManageMembershipFragment from two providers. injectMembers first
 * stores the current-user interactor through the base fragment's injector, then the invite
 * controller through the static setter below. Each injection calls get() on both providers, so
 * whether two fragments share an object depends on how those providers are scoped.
 */
package com.beltetia.ui.view.membership;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ManageMembershipFragment_MembersInjector implements MembersInjector<ManageMembershipFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public ManageMembershipFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<ManageMembershipFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new ManageMembershipFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(ManageMembershipFragment instance) {
    // No null check is made here; whatever each provider returns is stored as is.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Assigns the field directly, so inviteController must not be private in
   * ManageMembershipFragment; the annotation names that exact field and has to change with it if
   * it is renamed.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.membership.ManageMembershipFragment.inviteController")
  public static void injectInviteController(ManageMembershipFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
