/*
 * Routes values from a reactive stream to one of two MatchesFragment handlers by selector.
 * Selector 0 sends an Optional to the overlay-clearing handler, and any other value sends a Unit
 * to the home-menu navigation handler.
 */
package com.beltetia.ui.view.matches;

import io.reactivex.functions.Consumer;

import java.util.Optional;

import kotlin.Unit;

// Forwards emitted values to the fragment handler chosen by the selector.
public final class MatchesFragmentConsumer implements Consumer {
    public final int selector;
    public final MatchesFragment target;

    public MatchesFragmentConsumer(MatchesFragment matchesFragment, int i) {
        selector = i;
        target = matchesFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0:
                MatchesFragment.clearOverlayOnOptional(
                        target, (Optional) obj);
                return;
            default:
                MatchesFragment.navigateToHomeMenu(target, (Unit) obj);
                return;
        }
    }
}
