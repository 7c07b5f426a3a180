package com.beltetia.data;

import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedActivity;

import io.reactivex.functions.Consumer;

/**
 * Shared Rx consumer that hands each value to a handler of target, chosen by an int fixed at
 * construction. Action 21 expects a RankingsFixedActivity target and a Long tick.
 */
public final class DispatchingConsumer implements Consumer {

    public final Object target;

    public final int action;

    public DispatchingConsumer(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (this.action) {
            case 21:
                RankingsFixedActivity.publishTick((RankingsFixedActivity) this.target, (Long) o);
                return;
            default:
                throw new IllegalArgumentException("No handler for action " + this.action);
        }
    }
}
