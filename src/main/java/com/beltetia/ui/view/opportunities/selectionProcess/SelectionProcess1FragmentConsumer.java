/*
 * Adapts an RxJava Consumer to one of two SelectionProcess1Fragment handlers, chosen by the kind
 * passed at construction, so one class can serve both subscriptions.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import com.beltetia.domain.models.events.Event;
import com.beltetia.domain.observable.MediaItemUpdatedEvent;

import io.reactivex.functions.Consumer;

public final class SelectionProcess1FragmentConsumer implements Consumer {
    // Selects which fragment handler this consumer forwards to
    public final int kind;
    public final SelectionProcess1Fragment fragment;

    public SelectionProcess1FragmentConsumer(SelectionProcess1Fragment selectionProcess1Fragment, int i) {
        this.kind = i;
        this.fragment = selectionProcess1Fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.handleEventChanged((Event) obj);
                return;
            // Any kind other than 0 is treated as a media update; the cast throws
            // ClassCastException if the item is not a MediaItemUpdatedEvent.
            default:
                this.fragment.handleMediaItemUpdated((MediaItemUpdatedEvent) obj);
                return;
        }
    }
}
