/*
 * Adapts an RxJava Action to one of two EventApplicationViewModel callbacks, chosen by the id: 0
 * runs onCheckoutCompleted, and any other id runs onCheckoutCanceled.
 */
package com.beltetia.ui.view.events.tryouts;

import io.reactivex.functions.Action;

public final class EventApplicationAction implements Action {
    public final int id;
    public final EventApplicationViewModel viewModel;

    public EventApplicationAction(EventApplicationViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Only 0 selects completion; 1, -1 or any other value takes the cancel path.
        switch (id) {
            case 0:
                EventApplicationViewModel.onCheckoutCompleted(this.viewModel);
                return;
            default:
                EventApplicationViewModel.onCheckoutCanceled(this.viewModel);
                return;
        }
    }
}
