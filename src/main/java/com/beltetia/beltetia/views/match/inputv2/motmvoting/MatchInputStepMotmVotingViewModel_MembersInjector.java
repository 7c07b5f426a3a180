/*
 * Sets the matchAPI field of an already created MatchInputStepMotmVotingViewModel from a Dagger
 * provider captured by the constructor or create. Each injectMembers call obtains a value from the
 * provider and stores it through the static setter, which may also be called on its own.
 */
package com.beltetia.beltetia.views.match.inputv2.motmvoting;

import com.beltetia.data.service.MatchAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchInputStepMotmVotingViewModel_MembersInjector implements MembersInjector<MatchInputStepMotmVotingViewModel> {
  private final Provider<MatchAPIImpl> matchAPIProvider;

  public MatchInputStepMotmVotingViewModel_MembersInjector(
      Provider<MatchAPIImpl> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  public static MembersInjector<MatchInputStepMotmVotingViewModel> create(
      Provider<MatchAPIImpl> matchAPIProvider) {
    return new MatchInputStepMotmVotingViewModel_MembersInjector(matchAPIProvider);
  }

  @Override
  public void injectMembers(MatchInputStepMotmVotingViewModel instance) {
    injectMatchAPI(instance, matchAPIProvider.get());
  }

  /**
   * Assigns the field directly, so matchAPI must be non-private and reachable from this package.
   * The annotation names the field being filled.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputStepMotmVotingViewModel.matchAPI")
  public static void injectMatchAPI(MatchInputStepMotmVotingViewModel instance,
      MatchAPIImpl matchAPI) {
    instance.matchAPI = matchAPI;
  }
}
