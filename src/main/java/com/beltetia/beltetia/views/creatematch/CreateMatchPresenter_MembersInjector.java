/*
 * Injects the matchAPIImpl and teamAPI fields of a CreateMatchPresenter from two Dagger providers.
 * create and the constructor only store the providers. injectMembers, called on a presenter that
 * already exists, pulls one value from each provider and assigns it through the matching public
 * static inject method.
 */
package com.beltetia.beltetia.views.creatematch;

import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.service.MatchAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateMatchPresenter_MembersInjector implements MembersInjector<CreateMatchPresenter> {
  private final Provider<MatchAPIImpl> matchAPIImplProvider;

  private final Provider<TeamAPI> teamAPIProvider;

  public CreateMatchPresenter_MembersInjector(Provider<MatchAPIImpl> matchAPIImplProvider,
      Provider<TeamAPI> teamAPIProvider) {
    this.matchAPIImplProvider = matchAPIImplProvider;
    this.teamAPIProvider = teamAPIProvider;
  }

  public static MembersInjector<CreateMatchPresenter> create(
      Provider<MatchAPIImpl> matchAPIImplProvider, Provider<TeamAPI> teamAPIProvider) {
    return new CreateMatchPresenter_MembersInjector(matchAPIImplProvider, teamAPIProvider);
  }

  @Override
  public void injectMembers(CreateMatchPresenter instance) {
    // The concrete MatchAPIImpl is requested and set first, then TeamAPI. Neither value is
    // checked, so each provider's result is stored exactly as returned.
    injectMatchAPIImpl(instance, matchAPIImplProvider.get());
    injectTeamAPI(instance, teamAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.creatematch.CreateMatchPresenter.matchAPIImpl")
  public static void injectMatchAPIImpl(CreateMatchPresenter instance, MatchAPIImpl matchAPIImpl) {
    // The direct field write needs matchAPIImpl to stay non-private. Its name must also keep
    // matching the one given in the InjectedFieldSignature string above.
    instance.matchAPIImpl = matchAPIImpl;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.creatematch.CreateMatchPresenter.teamAPI")
  public static void injectTeamAPI(CreateMatchPresenter instance, TeamAPI teamAPI) {
    // As with matchAPIImpl, teamAPI must stay visible to this package and keep the name listed in
    // its InjectedFieldSignature.
    instance.teamAPI = teamAPI;
  }
}
