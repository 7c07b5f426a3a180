/*
 * Builds PeerAssessmentTeamPagingSource instances for Dagger from a TeamInteractor and a
 * MatchInteractor. The providers are stored as given and are queried only inside get. Each get
 * therefore resolves its dependencies under their own scopes and constructs a new paging source.
 * The create method wraps providers in a factory, while newInstance skips them.
 */
package com.beltetia.ui.view.team.peerassessment;

import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PeerAssessmentTeamPagingSource_Factory implements Factory<PeerAssessmentTeamPagingSource> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  public PeerAssessmentTeamPagingSource_Factory(Provider<TeamInteractor> teamInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
  }

  @Override
  public PeerAssessmentTeamPagingSource get() {
    return newInstance(teamInteractorProvider.get(), matchInteractorProvider.get());
  }

  public static PeerAssessmentTeamPagingSource_Factory create(
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    return new PeerAssessmentTeamPagingSource_Factory(teamInteractorProvider, matchInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a source can be constructed without any
   * Provider lookup.
   */
  public static PeerAssessmentTeamPagingSource newInstance(TeamInteractor teamInteractor,
      MatchInteractor matchInteractor) {
    return new PeerAssessmentTeamPagingSource(teamInteractor, matchInteractor);
  }
}
