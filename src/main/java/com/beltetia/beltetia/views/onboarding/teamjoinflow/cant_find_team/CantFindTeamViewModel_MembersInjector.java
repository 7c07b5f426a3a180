/*
 * Fills the teamApi and meApi fields of a CantFindTeamViewModel from two javax.inject providers,
 * so the view model gets its API objects after construction rather than through its constructor.
 * injectMembers pulls one instance from each provider on every call and hands it to the matching
 * static setter. The setters can also be called directly to set a single field.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.TeamApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CantFindTeamViewModel_MembersInjector implements MembersInjector<CantFindTeamViewModel> {
  private final Provider<TeamApiImpl> teamApiProvider;

  private final Provider<MeApiImpl> meApiProvider;

  public CantFindTeamViewModel_MembersInjector(Provider<TeamApiImpl> teamApiProvider,
      Provider<MeApiImpl> meApiProvider) {
    this.teamApiProvider = teamApiProvider;
    this.meApiProvider = meApiProvider;
  }

  public static MembersInjector<CantFindTeamViewModel> create(
      Provider<TeamApiImpl> teamApiProvider, Provider<MeApiImpl> meApiProvider) {
    return new CantFindTeamViewModel_MembersInjector(teamApiProvider, meApiProvider);
  }

  @Override
  public void injectMembers(CantFindTeamViewModel instance) {
    // The team API is set before the me API. Each injectMembers call asks both providers again, so
    // the view model gets whatever they return at that moment.
    injectTeamApi(instance, teamApiProvider.get());
    injectMeApi(instance, meApiProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamViewModel.teamApi")
  public static void injectTeamApi(CantFindTeamViewModel instance, TeamApiImpl teamApi) {
    // Writes the field directly, so teamApi must stay visible from this package for this
    // assignment to compile.
    instance.teamApi = teamApi;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamViewModel.meApi")
  public static void injectMeApi(CantFindTeamViewModel instance, MeApiImpl meApi) {
    instance.meApi = meApi;
  }
}
