/*
 * Assigns the TeamAPI field of a CoachVerificationPlayersPresenter from a provider stored at
 * construction. injectMembers asks the provider for one TeamAPI per call, while the static
 * injectTeamAPI performs the same assignment for callers that already hold a TeamAPI.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import com.beltetia.data.retrofit.service.TeamAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachVerificationPlayersPresenter_MembersInjector implements MembersInjector<CoachVerificationPlayersPresenter> {
  private final Provider<TeamAPI> teamAPIProvider;

  public CoachVerificationPlayersPresenter_MembersInjector(Provider<TeamAPI> teamAPIProvider) {
    this.teamAPIProvider = teamAPIProvider;
  }

  public static MembersInjector<CoachVerificationPlayersPresenter> create(
      Provider<TeamAPI> teamAPIProvider) {
    return new CoachVerificationPlayersPresenter_MembersInjector(teamAPIProvider);
  }

  @Override
  public void injectMembers(CoachVerificationPlayersPresenter instance) {
    // The provider is asked once per presenter, so two presenters receive the same TeamAPI only if
    // the binding behind the provider returns the same object.
    injectTeamAPI(instance, teamAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersPresenter.teamAPI")
  public static void injectTeamAPI(CoachVerificationPlayersPresenter instance, TeamAPI teamAPI) {
    // The presenter's teamAPI field is written directly, so it needs package or wider visibility,
    // and nothing stops a later call from replacing it.
    instance.teamAPI = teamAPI;
  }
}
