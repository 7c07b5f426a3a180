/*
 * Builds TeamJoinFlowController instances for Dagger from four providers: the hosting
 * FragmentActivity, a FragmentManager, a MeApiImpl and a TeamInviteFlowController. On every call,
 * get fetches one value from each provider and passes them to newInstance, which calls the
 * constructor with no field injection afterwards. create wraps a set of providers in a factory,
 * while newInstance builds a controller from values already in hand.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.ui.view.invite.TeamInviteFlowController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamJoinFlowController_Factory implements Factory<TeamJoinFlowController> {
  /**
   * Supplies the activity that the constructor receives as its context parameter.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<MeApiImpl> meAPIImplProvider;

  private final Provider<TeamInviteFlowController> teamInviteFlowControllerProvider;

  public TeamJoinFlowController_Factory(Provider<FragmentActivity> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<MeApiImpl> meAPIImplProvider,
      Provider<TeamInviteFlowController> teamInviteFlowControllerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.meAPIImplProvider = meAPIImplProvider;
    this.teamInviteFlowControllerProvider = teamInviteFlowControllerProvider;
  }

  @Override
  public TeamJoinFlowController get() {
    // Providers are read left to right in constructor order. Nothing is cached here, so two get
    // calls build two separate controllers.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get(), meAPIImplProvider.get(), teamInviteFlowControllerProvider.get());
  }

  public static TeamJoinFlowController_Factory create(
      Provider<FragmentActivity> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<MeApiImpl> meAPIImplProvider,
      Provider<TeamInviteFlowController> teamInviteFlowControllerProvider) {
    return new TeamJoinFlowController_Factory(contextProvider, fragmentManagerProvider, meAPIImplProvider, teamInviteFlowControllerProvider);
  }

  public static TeamJoinFlowController newInstance(FragmentActivity context,
      FragmentManager fragmentManager, MeApiImpl meAPIImpl,
      TeamInviteFlowController teamInviteFlowController) {
    return new TeamJoinFlowController(context, fragmentManager, meAPIImpl, teamInviteFlowController);
  }
}
