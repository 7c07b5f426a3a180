/*
 * Supplies PeerAssessmentViewModel instances to Dagger. The factory holds six providers and
 * resolves all of them each time get runs. The resolved values go, in declared order, to the view
 * model constructor through newInstance, which is the one construction path. The create method
 * only wraps providers, so nothing is resolved until a view model is requested. The paging
 * dependency arrives as a PagingSourceProvider rather than as a single
 * PeerAssessmentTeamPagingSource.
 */
package com.beltetia.ui.view.team.peerassessment;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PeerAssessmentViewModel_Factory implements Factory<PeerAssessmentViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<MatchesInteractor> matchesInteractorProvider;

  /**
   * Provides a PagingSourceProvider parameterised on PeerAssessmentTeamPagingSource, one level
   * above the source that PeerAssessmentTeamPagingSource_Factory builds.
   */
  private final Provider<PagingSourceProvider<PeerAssessmentTeamPagingSource>> peerAssessmentTeamPagingSourceProvider;

  /**
   * Resolved again on every get, so each new view model takes whatever SavedStateHandle the
   * component binds at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public PeerAssessmentViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<PagingSourceProvider<PeerAssessmentTeamPagingSource>> peerAssessmentTeamPagingSourceProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.peerAssessmentTeamPagingSourceProvider = peerAssessmentTeamPagingSourceProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public PeerAssessmentViewModel get() {
    // All six providers are queried on every call, in constructor order. If any of them throws,
    // the exception leaves get and no view model is built.
    return newInstance(currentUserInteractorProvider.get(), teamInteractorProvider.get(), matchInteractorProvider.get(), matchesInteractorProvider.get(), peerAssessmentTeamPagingSourceProvider.get(), stateProvider.get());
  }

  public static PeerAssessmentViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<PagingSourceProvider<PeerAssessmentTeamPagingSource>> peerAssessmentTeamPagingSourceProvider,
      Provider<SavedStateHandle> stateProvider) {
    // Stores the providers only; none is called before get.
    return new PeerAssessmentViewModel_Factory(currentUserInteractorProvider, teamInteractorProvider, matchInteractorProvider, matchesInteractorProvider, peerAssessmentTeamPagingSourceProvider, stateProvider);
  }

  public static PeerAssessmentViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      TeamInteractor teamInteractor, MatchInteractor matchInteractor,
      MatchesInteractor matchesInteractor,
      PagingSourceProvider<PeerAssessmentTeamPagingSource> peerAssessmentTeamPagingSourceProvider,
      SavedStateHandle state) {
    // The argument order must match the PeerAssessmentViewModel constructor: current user, team,
    // match, matches, paging source provider, then saved state. Swapping two providers of the same
    // type would not be caught by the compiler.
    return new PeerAssessmentViewModel(currentUserInteractor, teamInteractor, matchInteractor, matchesInteractor, peerAssessmentTeamPagingSourceProvider, state);
  }
}
