/*
 * Dispatches values from several reactive streams to MatchesViewModel handlers by selector.
 * Selector 0 takes a NavigationMatches, 1 takes a MatchChangedEvent, 2 takes a User for the
 * current-user handler, and any other selector takes a User for the teams handler.
 */
package com.beltetia.ui.view.matches;

import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.MatchChangedEvent;

import io.reactivex.functions.Consumer;

// Forwards emitted values to the view model handler chosen by the selector.
public final class MatchesViewModelConsumer implements Consumer {
    public final int selector;
    public final MatchesViewModel target;

    public MatchesViewModelConsumer(MatchesViewModel matchesViewModel, int i) {
        selector = i;
        target = matchesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0:
                MatchesViewModel.clearUpdatedMatch(target, (NavigationMatches) obj);
                return;
            case 1:
                MatchesViewModel.onMatchChanged(target, (MatchChangedEvent) obj);
                return;
            case 2:
                MatchesViewModel.onCurrentUserChanged(target, (User) obj);
                return;
            // Case 2 and this default both take a User, so a wrong selector passes the cast and
            // calls the other handler.
            default:
                MatchesViewModel.onTeamsChanged(target, (User) obj);
                return;
        }
    }
}
