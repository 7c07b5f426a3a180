/*
 * Adapts an RxJava Consumer to one of two EventApplicationViewModel callbacks, chosen by the id.
 * With id 0, each item goes to onCheckoutLoaded as an EventCheckout; with any other id, it goes to
 * onEventLoaded as an EventApplication.
 */
package com.beltetia.ui.view.events.tryouts;

import com.beltetia.domain.models.events.EventApplication;
import com.beltetia.domain.models.events.EventCheckout;

import io.reactivex.functions.Consumer;

public final class EventApplicationConsumer implements Consumer {
    public final int id;
    public final EventApplicationViewModel viewModel;

    public EventApplicationConsumer(EventApplicationViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast is unchecked, so a consumer with id 0 that receives an EventApplication throws
        // ClassCastException.
        switch (id) {
            case 0:
                EventApplicationViewModel.onCheckoutLoaded(this.viewModel, (EventCheckout) obj);
                return;
            default:
                EventApplicationViewModel.onEventLoaded(this.viewModel, (EventApplication) obj);
                return;
        }
    }
}
