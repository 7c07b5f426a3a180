/*
 * Sets the teamAPI field of a PeerValidationPresenter from a javax.inject provider. injectMembers
 * fetches one TeamAPI from the provider on each call and passes it to the static setter, which can
 * also be used on its own.
 */
package com.beltetia.beltetia.views.peervalidation;

import com.beltetia.data.retrofit.service.TeamAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PeerValidationPresenter_MembersInjector implements MembersInjector<PeerValidationPresenter> {
  private final Provider<TeamAPI> teamAPIProvider;

  public PeerValidationPresenter_MembersInjector(Provider<TeamAPI> teamAPIProvider) {
    this.teamAPIProvider = teamAPIProvider;
  }

  public static MembersInjector<PeerValidationPresenter> create(Provider<TeamAPI> teamAPIProvider) {
    return new PeerValidationPresenter_MembersInjector(teamAPIProvider);
  }

  @Override
  public void injectMembers(PeerValidationPresenter instance) {
    // Only field this injector sets; the presenter relies on this call having run before it uses
    // teamAPI.
    injectTeamAPI(instance, teamAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.peervalidation.PeerValidationPresenter.teamAPI")
  public static void injectTeamAPI(PeerValidationPresenter instance, TeamAPI teamAPI) {
    // Direct field write, so teamAPI must stay non-private for this package-level access to
    // compile.
    instance.teamAPI = teamAPI;
  }
}
