/*
 * Assigns the TeamApiImpl dependency to a MatchInputPrimerListViewModel's teamAPI field.
 * injectMembers pulls a value from the provider on each call and delegates to the static
 * injectTeamAPI, which the view model factory also calls directly after construction.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.list;

import com.beltetia.data.service.TeamApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchInputPrimerListViewModel_MembersInjector implements MembersInjector<MatchInputPrimerListViewModel> {
  private final Provider<TeamApiImpl> teamAPIProvider;

  public MatchInputPrimerListViewModel_MembersInjector(Provider<TeamApiImpl> teamAPIProvider) {
    this.teamAPIProvider = teamAPIProvider;
  }

  public static MembersInjector<MatchInputPrimerListViewModel> create(
      Provider<TeamApiImpl> teamAPIProvider) {
    return new MatchInputPrimerListViewModel_MembersInjector(teamAPIProvider);
  }

  @Override
  public void injectMembers(MatchInputPrimerListViewModel instance) {
    injectTeamAPI(instance, teamAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel.teamAPI")
  public static void injectTeamAPI(MatchInputPrimerListViewModel instance, TeamApiImpl teamAPI) {
    instance.teamAPI = teamAPI;
  }
}
