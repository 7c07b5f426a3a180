/*
 * RxJava consumer bound to a PlayerCompareViewModel that sends either a Disposable or an error to
 * one of two static view model callbacks. The callback is chosen by an action code given at
 * construction.
 */
package com.beltetia.beltetia.views.profile.compare;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PlayerCompareViewModelConsumer implements Consumer {
    public final int action;
    public final PlayerCompareViewModel viewModel;

    public PlayerCompareViewModelConsumer(PlayerCompareViewModel playerCompareViewModel, int i) {
        this.action = i;
        this.viewModel = playerCompareViewModel;
    }

    @Override
    public final void accept(Object t) {
        // Code 0 casts to Disposable, the type RxJava hands to subscription callbacks. Any other
        // code casts to Throwable, as from an error path.
        switch (this.action) {
            case 0:
                PlayerCompareViewModel.onComparePlayersRequested(this.viewModel, (Disposable) t);
                return;
            default:
                PlayerCompareViewModel.onComparePlayersError(this.viewModel, (Throwable) t);
                return;
        }
    }
}
