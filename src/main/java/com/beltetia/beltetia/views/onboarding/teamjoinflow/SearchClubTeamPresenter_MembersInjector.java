/*
 * Fills the four injected service fields of a SearchClubTeamPresenter: ClubAPI, TeamAPI, MeAPI and
 * MeApiImpl. The constructor stores one provider per field. injectMembers obtains a value from
 * each provider and hands it to the matching static setter, which writes the presenter field
 * directly. The setters are public and static, so a single field can be set without building this
 * object.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

import com.beltetia.data.retrofit.service.ClubAPI;
import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchClubTeamPresenter_MembersInjector implements MembersInjector<SearchClubTeamPresenter> {
  private final Provider<ClubAPI> clubAPIProvider;

  private final Provider<TeamAPI> teamAPIProvider;

  private final Provider<MeAPI> meAPIProvider;

  private final Provider<MeApiImpl> meAPIImplProvider;

  public SearchClubTeamPresenter_MembersInjector(Provider<ClubAPI> clubAPIProvider,
      Provider<TeamAPI> teamAPIProvider, Provider<MeAPI> meAPIProvider,
      Provider<MeApiImpl> meAPIImplProvider) {
    this.clubAPIProvider = clubAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.meAPIProvider = meAPIProvider;
    this.meAPIImplProvider = meAPIImplProvider;
  }

  public static MembersInjector<SearchClubTeamPresenter> create(Provider<ClubAPI> clubAPIProvider,
      Provider<TeamAPI> teamAPIProvider, Provider<MeAPI> meAPIProvider,
      Provider<MeApiImpl> meAPIImplProvider) {
    return new SearchClubTeamPresenter_MembersInjector(clubAPIProvider, teamAPIProvider, meAPIProvider, meAPIImplProvider);
  }

  @Override
  public void injectMembers(SearchClubTeamPresenter instance) {
    // Fields are set in the order club, team, me, me-impl, and each get runs just before its
    // assignment. If a provider throws, the fields set earlier keep their values and the later
    // ones stay unset.
    injectClubAPI(instance, clubAPIProvider.get());
    injectTeamAPI(instance, teamAPIProvider.get());
    injectMeAPI(instance, meAPIProvider.get());
    injectMeAPIImpl(instance, meAPIImplProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter.clubAPI")
  public static void injectClubAPI(SearchClubTeamPresenter instance, ClubAPI clubAPI) {
    // Writes straight to the presenter field, so that field must be reachable from this package; a
    // null value is stored as is.
    instance.clubAPI = clubAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter.meAPI")
  public static void injectMeAPI(SearchClubTeamPresenter instance, MeAPI meAPI) {
    instance.meAPI = meAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter.meAPIImpl")
  public static void injectMeAPIImpl(SearchClubTeamPresenter instance, MeApiImpl meAPIImpl) {
    instance.meAPIImpl = meAPIImpl;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter.teamAPI")
  public static void injectTeamAPI(SearchClubTeamPresenter instance, TeamAPI teamAPI) {
    // Uses the same direct-write pattern as the other setters; it appears last here but runs
    // second in injectMembers.
    instance.teamAPI = teamAPI;
  }
}
