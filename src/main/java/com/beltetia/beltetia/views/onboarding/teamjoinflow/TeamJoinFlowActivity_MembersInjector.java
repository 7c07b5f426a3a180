/*
 * Sets the injected fields of a TeamJoinFlowActivity: the CurrentUserInteractor it inherits from
 * BaseActivity, plus its own MeApiImpl and TeamJoinFlowController. injectMembers reads each
 * provider once per call and applies the values base class first. For the inherited field it
 * reuses BaseActivity_MembersInjector's static setter. The static setters here write fields
 * directly and can be called on their own.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamJoinFlowActivity_MembersInjector implements MembersInjector<TeamJoinFlowActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeApiImpl> meAPIProvider;

  private final Provider<TeamJoinFlowController> teamJoinFlowControllerProvider;

  public TeamJoinFlowActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeApiImpl> meAPIProvider,
      Provider<TeamJoinFlowController> teamJoinFlowControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meAPIProvider = meAPIProvider;
    this.teamJoinFlowControllerProvider = teamJoinFlowControllerProvider;
  }

  public static MembersInjector<TeamJoinFlowActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeApiImpl> meAPIProvider,
      Provider<TeamJoinFlowController> teamJoinFlowControllerProvider) {
    return new TeamJoinFlowActivity_MembersInjector(currentUserInteractorProvider, meAPIProvider, teamJoinFlowControllerProvider);
  }

  @Override
  public void injectMembers(TeamJoinFlowActivity instance) {
    // The superclass field is injected before the subclass fields. If this provider throws, both
    // subclass fields stay unset.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectMeAPI(instance, meAPIProvider.get());
    // The controller's factory needs the activity, a fragment manager, a MeApiImpl and an invite
    // flow controller. It reads its MeApiImpl from its own provider, separately from the
    // activity's meAPI.
    injectTeamJoinFlowController(instance, teamJoinFlowControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity.meAPI")
  public static void injectMeAPI(TeamJoinFlowActivity instance, MeApiImpl meAPI) {
    instance.meAPI = meAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity.teamJoinFlowController")
  public static void injectTeamJoinFlowController(TeamJoinFlowActivity instance,
      TeamJoinFlowController teamJoinFlowController) {
    instance.teamJoinFlowController = teamJoinFlowController;
  }
}
