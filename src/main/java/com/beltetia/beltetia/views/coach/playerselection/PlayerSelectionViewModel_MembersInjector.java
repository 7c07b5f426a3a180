/*
 * Fills the matchAPI and teamAPI fields of an already-built PlayerSelectionViewModel from two
 * Dagger providers. The constructor, or the create factory, only stores the providers.
 * injectMembers then asks each provider for a value at injection time and writes it through the
 * public static inject methods, which can also be called on their own.
 */
package com.beltetia.beltetia.views.coach.playerselection;

import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.TeamAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerSelectionViewModel_MembersInjector implements MembersInjector<PlayerSelectionViewModel> {
  private final Provider<MatchAPI> matchAPIProvider;

  private final Provider<TeamAPI> teamAPIProvider;

  public PlayerSelectionViewModel_MembersInjector(Provider<MatchAPI> matchAPIProvider,
      Provider<TeamAPI> teamAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
  }

  public static MembersInjector<PlayerSelectionViewModel> create(
      Provider<MatchAPI> matchAPIProvider, Provider<TeamAPI> teamAPIProvider) {
    return new PlayerSelectionViewModel_MembersInjector(matchAPIProvider, teamAPIProvider);
  }

  @Override
  public void injectMembers(PlayerSelectionViewModel instance) {
    // MatchAPI is fetched and assigned before TeamAPI. get is called on each injection, so whether
    // instances are shared depends on how each provider is scoped.
    injectMatchAPI(instance, matchAPIProvider.get());
    injectTeamAPI(instance, teamAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel.matchAPI")
  public static void injectMatchAPI(PlayerSelectionViewModel instance, MatchAPI matchAPI) {
    // This writes straight to the field, so the field must stay non-private for this same-package
    // assignment to compile.
    instance.matchAPI = matchAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel.teamAPI")
  public static void injectTeamAPI(PlayerSelectionViewModel instance, TeamAPI teamAPI) {
    instance.teamAPI = teamAPI;
  }
}
