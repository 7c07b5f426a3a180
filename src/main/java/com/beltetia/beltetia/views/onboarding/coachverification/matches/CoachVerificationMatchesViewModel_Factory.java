/*
 * Builds CoachVerificationMatchesViewModel from a TeamInteractor and a MeInteractor. Each comes
 * from its own provider when get is called, so every get asks both providers again. Any sharing of
 * the interactors is left to the providers.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachVerificationMatchesViewModel_Factory implements Factory<CoachVerificationMatchesViewModel> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  /**
   * Private, so instances come only through create, which takes the two providers in the same
   * order: team first, then me.
   */
  private CoachVerificationMatchesViewModel_Factory(
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public CoachVerificationMatchesViewModel get() {
    // Fetches arguments in constructor order, team then me, and passes them to newInstance so both
    // build paths stay identical.
    return newInstance(teamInteractorProvider.get(), meInteractorProvider.get());
  }

  public static CoachVerificationMatchesViewModel_Factory create(
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new CoachVerificationMatchesViewModel_Factory(teamInteractorProvider, meInteractorProvider);
  }

  /**
   * Static, so callers that already hold both interactors can build the view model without
   * providers; the argument order is team, then me.
   */
  public static CoachVerificationMatchesViewModel newInstance(TeamInteractor teamInteractor,
      MeInteractor meInteractor) {
    return new CoachVerificationMatchesViewModel(teamInteractor, meInteractor);
  }
}
