/*
 * Dagger members injector for RankingsFixedPresenter. It keeps a provider for RankingAPI, and each
 * time injectMembers runs it takes a value from that provider and writes it into the presenter's
 * rankingAPI field.
 */
package com.beltetia.beltetia.views.rankingsfixed;

import com.beltetia.data.retrofit.service.RankingAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RankingsFixedPresenter_MembersInjector implements MembersInjector<RankingsFixedPresenter> {
  private final Provider<RankingAPI> rankingAPIProvider;

  public RankingsFixedPresenter_MembersInjector(Provider<RankingAPI> rankingAPIProvider) {
    this.rankingAPIProvider = rankingAPIProvider;
  }

  public static MembersInjector<RankingsFixedPresenter> create(
      Provider<RankingAPI> rankingAPIProvider) {
    return new RankingsFixedPresenter_MembersInjector(rankingAPIProvider);
  }

  @Override
  public void injectMembers(RankingsFixedPresenter instance) {
    injectRankingAPI(instance, rankingAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.rankingsfixed.RankingsFixedPresenter.rankingAPI")
  public static void injectRankingAPI(RankingsFixedPresenter instance, RankingAPI rankingAPI) {
    // This is a plain field assignment from another class, so rankingAPI in RankingsFixedPresenter
    // must not be private.
    instance.rankingAPI = rankingAPI;
  }
}
