/*
 * Routes values from an RxJava stream to one of two static handlers on MatchDetailsViewModel,
 * picked by the action code fixed at construction, so one class serves both subscriptions.
 */
package com.beltetia.beltetia.views.match.details;

import com.beltetia.domain.models.activity.LatestMatchInfo;
import com.beltetia.domain.observable.MatchChangedEvent;

import io.reactivex.functions.Consumer;

public final class MatchDetailsConsumer implements Consumer {
    public final int action;
    public final MatchDetailsViewModel viewModel;

    public MatchDetailsConsumer(MatchDetailsViewModel matchDetailsViewModel, int i) {
        this.action = i;
        this.viewModel = matchDetailsViewModel;
    }

    // action 0 handles match change events, any other value stores the latest match info
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        MatchDetailsViewModel matchDetailsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if this consumer is subscribed to a stream of
                // anything other than MatchChangedEvent; the default branch has the same rule for
                // LatestMatchInfo.
                MatchDetailsViewModel.onMatchChanged(matchDetailsViewModel, (MatchChangedEvent) obj);
                return;
            default:
                MatchDetailsViewModel.storeLatestMatchSlugs(matchDetailsViewModel, (LatestMatchInfo) obj);
                return;
        }
    }
}
