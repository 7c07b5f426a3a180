/*
 * Fills the two injected fields of a TeamInviteActivity from the providers held since
 * construction. The component calls injectMembers, which fetches one value from each provider and
 * hands it to a static setter per field. The static setters can also be called alone, which lets a
 * caller set one field without the providers.
 */
package com.beltetia.ui.view.invite.teaminvite;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.invite.TeamInviteFlowController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamInviteActivity_MembersInjector implements MembersInjector<TeamInviteActivity> {
  // Asked for a fresh value on every injectMembers call; this class keeps no value of its own.
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<TeamInviteFlowController> teamInviteFlowControllerProvider;

  public TeamInviteActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<TeamInviteFlowController> teamInviteFlowControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.teamInviteFlowControllerProvider = teamInviteFlowControllerProvider;
  }

  // Only wraps the constructor, so each call returns a new injector around the given providers.
  public static MembersInjector<TeamInviteActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<TeamInviteFlowController> teamInviteFlowControllerProvider) {
    return new TeamInviteActivity_MembersInjector(currentUserInteractorProvider, teamInviteFlowControllerProvider);
  }

  @Override
  public void injectMembers(TeamInviteActivity instance) {
    // The current-user interactor is set before the flow controller, so a provider whose get() has
    // side effects sees that order.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectTeamInviteFlowController(instance, teamInviteFlowControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.invite.teaminvite.TeamInviteActivity.currentUserInteractor")
  public static void injectCurrentUserInteractor(TeamInviteActivity instance,
      CurrentUserInteractor currentUserInteractor) {
    // Plain field assignment from another class in the same package, so the field in
    // TeamInviteActivity must stay non-private.
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.invite.teaminvite.TeamInviteActivity.teamInviteFlowController")
  public static void injectTeamInviteFlowController(TeamInviteActivity instance,
      TeamInviteFlowController teamInviteFlowController) {
    instance.teamInviteFlowController = teamInviteFlowController;
  }
}
