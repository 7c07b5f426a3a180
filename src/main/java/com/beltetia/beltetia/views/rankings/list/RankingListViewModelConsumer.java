/*
 * One RxJava Consumer class serves three RankingListViewModel callbacks, chosen by the integer
 * given at construction. Id 0 handles the subscription's Disposable, id 1 a loaded ranking list,
 * and any other id a Throwable. The view model is passed explicitly to each static target.
 */
package com.beltetia.beltetia.views.rankings.list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RankingListViewModelConsumer implements Consumer {
    public final int callbackId;
    public final RankingListViewModel viewModel;

    public RankingListViewModelConsumer(RankingListViewModel rankingListViewModel, int i) {
        this.callbackId = i;
        this.viewModel = rankingListViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The id decides the cast. Pairing id 1 with an error stream, for example, throws
        // ClassCastException on the first value.
        switch (this.callbackId) {
            case 0:
                RankingListViewModel.showLoadingOnSubscribe(this.viewModel, (Disposable) obj);
                break;
            case 1:
                RankingListViewModel.applyRankingsResult(this.viewModel, (List) obj);
                break;
            default:
                RankingListViewModel.handleRankingsError(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
