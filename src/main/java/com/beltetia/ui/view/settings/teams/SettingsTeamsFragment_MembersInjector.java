/*
 * Fills the injected fields of a SettingsTeamsFragment: the current-user interactor it inherits
 * and its LeaveTeamFlowController. Both providers are kept from construction. Each injectMembers
 * call draws one value from each, writing the inherited field first through the base-fragment
 * injector and then the fragment's own field through the static injectLeaveTeamFlowController.
 */
package com.beltetia.ui.view.settings.teams;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.team.LeaveTeamFlowController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsTeamsFragment_MembersInjector implements MembersInjector<SettingsTeamsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<LeaveTeamFlowController> leaveTeamFlowControllerProvider;

  public SettingsTeamsFragment_MembersInjector(
          Provider<CurrentUserInteractor> currentUserInteractorProvider,
          Provider<LeaveTeamFlowController> leaveTeamFlowControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.leaveTeamFlowControllerProvider = leaveTeamFlowControllerProvider;
  }

  public static MembersInjector<SettingsTeamsFragment> create(
          Provider<CurrentUserInteractor> currentUserInteractorProvider,
          Provider<LeaveTeamFlowController> leaveTeamFlowControllerProvider) {
    return new SettingsTeamsFragment_MembersInjector(currentUserInteractorProvider, leaveTeamFlowControllerProvider);
  }

  @Override
  public void injectMembers(SettingsTeamsFragment instance) {
    // Both get() calls run at every injection, so if a provider builds new objects, a fragment
    // injected again receives new ones.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectLeaveTeamFlowController(instance, leaveTeamFlowControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.settings.teams.SettingsTeamsFragment.leaveTeamFlowController")
  public static void injectLeaveTeamFlowController(SettingsTeamsFragment instance,
                                                   LeaveTeamFlowController leaveTeamFlowController) {
    // Direct assignment with no null check, and the field must be reachable from this package for
    // the write to compile.
    instance.leaveTeamFlowController = leaveTeamFlowController;
  }
}
