/*
 * Routes items from an RxJava stream to one of three static NewInSeasonModalViewModel callbacks
 * along with the captured view model: selector 0 takes a Disposable, 1 a List, and any other value
 * a Throwable.
 */
package com.beltetia.beltetia.views.newseasonmodal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class NewInSeasonModalViewModelConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The List is passed as a raw type, so its element type is not checked here; an item of
        // the wrong type for the selected case throws ClassCastException.
        switch (selector) {
            case 0:
                NewInSeasonModalViewModel.onCardsLoading(viewModel, (Disposable) obj);
                return;
            case 1:
                NewInSeasonModalViewModel.onNewCardsLoaded(viewModel, (List) obj);
                return;
            default:
                NewInSeasonModalViewModel.onCardsFailed(viewModel, (Throwable) obj);
                return;
        }
    }

    public NewInSeasonModalViewModelConsumer(NewInSeasonModalViewModel newInSeasonModalViewModel, int i) {
        this.selector = i;
        viewModel = newInSeasonModalViewModel;
    }

    public final int selector;
    public final NewInSeasonModalViewModel viewModel;
}
