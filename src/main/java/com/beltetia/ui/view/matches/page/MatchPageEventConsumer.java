/*
 * Routes RxJava event items into the match page view model. One Consumer class serves two event
 * streams, and the int given at construction picks whether the bio-update or the match-change
 * handler receives each item.
 */
package com.beltetia.ui.view.matches.page;

import com.beltetia.domain.observable.BioUpdatedEvent;
import com.beltetia.domain.observable.MatchChangedEvent;

import io.reactivex.functions.Consumer;

public final class MatchPageEventConsumer implements Consumer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MatchPageViewModel viewModel;

    public /* synthetic */ MatchPageEventConsumer(MatchPageViewModel matchPageViewModel, int i) {
        this.kind = i;
        this.viewModel = matchPageViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a BioUpdatedEvent. Any other kind casts to MatchChangedEvent, so pairing
        // a kind with the wrong stream throws ClassCastException.
        switch (this.kind) {
            case 0:
                MatchPageViewModel.onBioUpdated$lambda4(this.viewModel, (BioUpdatedEvent) obj);
                return;
            default:
                MatchPageViewModel.onMatchChanged$lambda3(this.viewModel, (MatchChangedEvent) obj);
                return;
        }
    }
}
