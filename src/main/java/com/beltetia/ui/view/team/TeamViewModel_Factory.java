/*
 * Creates a TeamViewModel for Dagger from a TeamInteractor provider. create stores the provider,
 * and each get reads it and passes the value to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.team;

import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  public TeamViewModel_Factory(Provider<TeamInteractor> teamInteractorProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
  }

  @Override
  public TeamViewModel get() {
    // A new view model is built on every get, with a fresh read of the provider.
    return newInstance(teamInteractorProvider.get());
  }

  public static TeamViewModel_Factory create(Provider<TeamInteractor> teamInteractorProvider) {
    return new TeamViewModel_Factory(teamInteractorProvider);
  }

  public static TeamViewModel newInstance(TeamInteractor teamInteractor) {
    return new TeamViewModel(teamInteractor);
  }
}
