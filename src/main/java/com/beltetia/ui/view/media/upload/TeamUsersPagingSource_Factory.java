/*
 * Dagger factory for TeamUsersPagingSource. Each get call builds a new source, pulling the
 * TeamInteractor from its provider at that moment. create wraps a provider. newInstance builds a
 * source directly from an interactor the caller already holds.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamUsersPagingSource_Factory implements Factory<TeamUsersPagingSource> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  public TeamUsersPagingSource_Factory(Provider<TeamInteractor> teamInteractorProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
  }

  @Override
  public TeamUsersPagingSource get() {
    // A new paging source is made on every call; no instance is cached here.
    return newInstance(teamInteractorProvider.get());
  }

  public static TeamUsersPagingSource_Factory create(
      Provider<TeamInteractor> teamInteractorProvider) {
    return new TeamUsersPagingSource_Factory(teamInteractorProvider);
  }

  public static TeamUsersPagingSource newInstance(TeamInteractor teamInteractor) {
    return new TeamUsersPagingSource(teamInteractor);
  }
}
