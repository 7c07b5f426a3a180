/*
 * Dagger MembersInjector that fills the injected fields of a TeamInviteFragment from two
 * providers. injectMembers first sets the inherited current-user interactor through the base
 * fragment's injector and then sets the fragment's own inviteController. Each provider is resolved
 * once per call. The static injectInviteController can set that field on its own.
 */
package com.beltetia.ui.view.invite.fragment;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamInviteFragment_MembersInjector implements MembersInjector<TeamInviteFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public TeamInviteFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<TeamInviteFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new TeamInviteFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(TeamInviteFragment instance) {
    // Both providers are resolved anew on every call, so a repeated injection may replace the
    // fields with different instances, depending on how each dependency is bound.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  // The annotation names the exact field this method writes, which ties the setter to
  // TeamInviteFragment.inviteController.
  @InjectedFieldSignature("com.beltetia.ui.view.invite.fragment.TeamInviteFragment.inviteController")
  public static void injectInviteController(TeamInviteFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
