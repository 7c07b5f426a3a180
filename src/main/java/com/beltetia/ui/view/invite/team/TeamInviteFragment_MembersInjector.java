/*
 * Fills the injected fields of an existing TeamInviteFragment. create stores two providers. Each
 * injectMembers call first sets the current-user interactor through BaseFragment's injector, then
 * sets the invite controller through the static injectInviteController. It fetches a value from
 * each provider on every call, so reuse across fragments depends on the providers' scope.
 */
package com.beltetia.ui.view.invite.team;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamInviteFragment_MembersInjector implements MembersInjector<TeamInviteFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private TeamInviteFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public void injectMembers(TeamInviteFragment instance) {
    // Base-class members are injected before the fragment's own field, following Dagger's
    // supertype-first order and reusing BaseFragment's injector.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  public static MembersInjector<TeamInviteFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new TeamInviteFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  /**
   * A plain field write, public and static so other injectors can reuse it. The annotation names
   * the target field, which must be visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.invite.team.TeamInviteFragment.inviteController")
  public static void injectInviteController(TeamInviteFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
