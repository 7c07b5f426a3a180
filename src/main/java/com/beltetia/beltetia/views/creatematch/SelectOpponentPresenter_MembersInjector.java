/*
 * Dagger members injector for SelectOpponentPresenter. It keeps one Provider per @Inject field. In
 * injectMembers, it asks each provider for a value and assigns it directly to the matching field.
 * SelectOpponentPresenter requests its injection from its own constructor through Injector, so all
 * three fields are filled before any view attaches.
 */
package com.beltetia.beltetia.views.creatematch;

import com.beltetia.data.retrofit.service.ClubAPI;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOpponentPresenter_MembersInjector implements MembersInjector<SelectOpponentPresenter> {
  private final Provider<ClubAPI> clubAPIProvider;

  private final Provider<TeamApiImpl> teamAPIProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public SelectOpponentPresenter_MembersInjector(Provider<ClubAPI> clubAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<IntercomMessages> intercomMessagesProvider) {
    this.clubAPIProvider = clubAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  // Static factory that does the same as the constructor, for code that builds injectors from
  // providers.
  public static MembersInjector<SelectOpponentPresenter> create(Provider<ClubAPI> clubAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<IntercomMessages> intercomMessagesProvider) {
    return new SelectOpponentPresenter_MembersInjector(clubAPIProvider, teamAPIProvider, intercomMessagesProvider);
  }

  @Override
  public void injectMembers(SelectOpponentPresenter instance) {
    // Fields are set in the order clubAPI, teamAPI, intercomMessages. A provider that throws
    // leaves the fields after it unset.
    injectClubAPI(instance, clubAPIProvider.get());
    injectTeamAPI(instance, teamAPIProvider.get());
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  // The annotation names the field this setter writes. The field must stay reachable from this
  // package and keep that name, because it is assigned directly.
  @InjectedFieldSignature("com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter.clubAPI")
  public static void injectClubAPI(SelectOpponentPresenter instance, ClubAPI clubAPI) {
    instance.clubAPI = clubAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter.teamAPI")
  public static void injectTeamAPI(SelectOpponentPresenter instance, TeamApiImpl teamAPI) {
    instance.teamAPI = teamAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter.intercomMessages")
  public static void injectIntercomMessages(SelectOpponentPresenter instance,
      IntercomMessages intercomMessages) {
    instance.intercomMessages = intercomMessages;
  }
}
