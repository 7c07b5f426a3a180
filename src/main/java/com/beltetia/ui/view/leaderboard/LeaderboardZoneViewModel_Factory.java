/*
 * Builds LeaderboardZoneViewModel objects for Dagger by handing each one a PagingSourceProvider
 * that creates LeaderboardPagingSource objects.
 */
package com.beltetia.ui.view.leaderboard;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaderboardZoneViewModel_Factory implements Factory<LeaderboardZoneViewModel> {
  /**
   * Holds a provider of a provider, so the view model receives a source maker rather than one
   * fixed paging source.
   */
  private final Provider<PagingSourceProvider<LeaderboardPagingSource>> pagingSourceFactoryProvider;

  public LeaderboardZoneViewModel_Factory(
      Provider<PagingSourceProvider<LeaderboardPagingSource>> pagingSourceFactoryProvider) {
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
  }

  @Override
  public LeaderboardZoneViewModel get() {
    // A new view model is created on every get(), with the source maker resolved at that moment.
    return newInstance(pagingSourceFactoryProvider.get());
  }

  public static LeaderboardZoneViewModel_Factory create(
      Provider<PagingSourceProvider<LeaderboardPagingSource>> pagingSourceFactoryProvider) {
    return new LeaderboardZoneViewModel_Factory(pagingSourceFactoryProvider);
  }

  /**
   * Static path for callers that already hold a PagingSourceProvider.
   */
  public static LeaderboardZoneViewModel newInstance(
      PagingSourceProvider<LeaderboardPagingSource> pagingSourceFactory) {
    return new LeaderboardZoneViewModel(pagingSourceFactory);
  }
}
