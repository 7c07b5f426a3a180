/*
 * Dagger factory for TeamUsersViewModel. get reads the PagingSourceProvider from its provider and
 * builds a new view model on every call. create wraps the provider, and newInstance builds from a
 * PagingSourceProvider already in hand.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamUsersViewModel_Factory implements Factory<TeamUsersViewModel> {
  /**
   * Supplies a PagingSourceProvider rather than a paging source, so the view model gets a provider
   * of TeamUsersPagingSource, not a built source.
   */
  private final Provider<PagingSourceProvider<TeamUsersPagingSource>> teamUsersPagingSourceProvider;

  public TeamUsersViewModel_Factory(
      Provider<PagingSourceProvider<TeamUsersPagingSource>> teamUsersPagingSourceProvider) {
    this.teamUsersPagingSourceProvider = teamUsersPagingSourceProvider;
  }

  @Override
  public TeamUsersViewModel get() {
    return newInstance(teamUsersPagingSourceProvider.get());
  }

  public static TeamUsersViewModel_Factory create(
      Provider<PagingSourceProvider<TeamUsersPagingSource>> teamUsersPagingSourceProvider) {
    return new TeamUsersViewModel_Factory(teamUsersPagingSourceProvider);
  }

  public static TeamUsersViewModel newInstance(
      PagingSourceProvider<TeamUsersPagingSource> teamUsersPagingSource) {
    return new TeamUsersViewModel(teamUsersPagingSource);
  }
}
