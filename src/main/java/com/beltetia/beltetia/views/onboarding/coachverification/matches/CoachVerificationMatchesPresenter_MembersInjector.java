/*
 * Sets the TeamAPI field of a CoachVerificationMatchesPresenter from a provider held since
 * construction. create and the constructor build the same injector, and the static injectTeamAPI
 * lets other code assign the field without an injector instance.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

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
public final class CoachVerificationMatchesPresenter_MembersInjector implements MembersInjector<CoachVerificationMatchesPresenter> {
  private final Provider<TeamAPI> teamAPIProvider;

  public CoachVerificationMatchesPresenter_MembersInjector(Provider<TeamAPI> teamAPIProvider) {
    this.teamAPIProvider = teamAPIProvider;
  }

  public static MembersInjector<CoachVerificationMatchesPresenter> create(
      Provider<TeamAPI> teamAPIProvider) {
    return new CoachVerificationMatchesPresenter_MembersInjector(teamAPIProvider);
  }

  @Override
  public void injectMembers(CoachVerificationMatchesPresenter instance) {
    // get() is called on every injection, so injecting two presenters asks the provider twice and
    // whether they share one TeamAPI depends on that provider's binding.
    injectTeamAPI(instance, teamAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesPresenter.teamAPI")
  public static void injectTeamAPI(CoachVerificationMatchesPresenter instance, TeamAPI teamAPI) {
    // Direct field write, so the presenter's teamAPI field must not be private, and a second
    // injection overwrites the earlier value.
    instance.teamAPI = teamAPI;
  }
}
