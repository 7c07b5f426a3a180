/*
 * One RxJava Consumer class serves three MotMOverviewViewModel callbacks, chosen by the which
 * index given at construction. 0 passes a Disposable to onFetchSubscribe, 1 passes a
 * MotMVotingOverview to onFetchOverview, and any other value passes a List to onFetchList.
 */
package com.beltetia.ui.view.overview;

import com.beltetia.domain.models.vote.MotMVotingOverview;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MotMOverviewModelConsumer implements Consumer {
    public final int which;
    public final MotMOverviewViewModel viewModel;

    public MotMOverviewModelConsumer(MotMOverviewViewModel motMOverviewViewModel, int i) {
        this.which = i;
        this.viewModel = motMOverviewViewModel;
    }

    // Forwards the value to the view model callback selected by 'which'
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast depends on which, so each instance has to be attached to a stream emitting the
        // matching type; otherwise accept throws ClassCastException.
        switch (this.which) {
            case 0:
                MotMOverviewViewModel.onFetchSubscribe(this.viewModel, (Disposable) obj);
                return;
            case 1:
                MotMOverviewViewModel.onFetchOverview(this.viewModel, (MotMVotingOverview) obj);
                return;
            default:
                MotMOverviewViewModel.onFetchList(this.viewModel, (List) obj);
                return;
        }
    }
}
