/*
 * Dagger factory that builds RankingListViewModel from a ranking API implementation and a
 * SavedStateHandle. get() pulls both values from their providers on every call, so each call
 * yields a new view model. newInstance lets code that already holds the two values build one
 * without providers.
 */
package com.beltetia.beltetia.views.rankings.list;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RankingListViewModel_Factory implements Factory<RankingListViewModel> {
  private final Provider<RankingAPIImpl> rankingAPIImpProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public RankingListViewModel_Factory(Provider<RankingAPIImpl> rankingAPIImpProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.rankingAPIImpProvider = rankingAPIImpProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public RankingListViewModel get() {
    return newInstance(rankingAPIImpProvider.get(), stateProvider.get());
  }

  public static RankingListViewModel_Factory create(
      Provider<RankingAPIImpl> rankingAPIImpProvider, Provider<SavedStateHandle> stateProvider) {
    return new RankingListViewModel_Factory(rankingAPIImpProvider, stateProvider);
  }

  public static RankingListViewModel newInstance(RankingAPIImpl rankingAPIImp,
      SavedStateHandle state) {
    return new RankingListViewModel(rankingAPIImp, state);
  }
}
