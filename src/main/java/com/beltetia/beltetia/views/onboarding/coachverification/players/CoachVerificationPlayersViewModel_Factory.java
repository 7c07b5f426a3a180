/*
 * Dagger factory that builds a CoachVerificationPlayersViewModel from a TeamAPI. The provider is
 * captured once by create and asked for a TeamAPI on every get call, so each call constructs a
 * fresh view model.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import com.beltetia.data.retrofit.service.TeamAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachVerificationPlayersViewModel_Factory implements Factory<CoachVerificationPlayersViewModel> {
  private final Provider<TeamAPI> teamAPIProvider;

  private CoachVerificationPlayersViewModel_Factory(Provider<TeamAPI> teamAPIProvider) {
    this.teamAPIProvider = teamAPIProvider;
  }

  @Override
  public CoachVerificationPlayersViewModel get() {
    // Nothing is cached here; whether the same TeamAPI comes back each time depends only on how
    // the provider's binding is scoped.
    return newInstance(teamAPIProvider.get());
  }

  public static CoachVerificationPlayersViewModel_Factory create(
      Provider<TeamAPI> teamAPIProvider) {
    return new CoachVerificationPlayersViewModel_Factory(teamAPIProvider);
  }

  /**
   * Static path for callers that already hold a TeamAPI, skipping the provider entirely.
   */
  public static CoachVerificationPlayersViewModel newInstance(TeamAPI teamAPI) {
    return new CoachVerificationPlayersViewModel(teamAPI);
  }
}
