package com.beltetia.ui.view.widget;

import android.view.View;

/**
 * One runnable type for several posted view actions, picked by selector.
 */
public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final View view;

    public DispatchRunnable(View view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void run() {
        // Cases 0 and 1 need a BeltetiaVideoPlayerView, and any other selector needs a CounterFab.
        // A mismatched view throws ClassCastException.
        switch (selector) {
            case 0:
                BeltetiaVideoPlayerView.refreshCurrentPlayerPosition((BeltetiaVideoPlayerView) view);
                return;
            case 1:
                ((BeltetiaVideoPlayerView) view).getCurrentPlayerPosition();
                return;
            default:
                CounterFab$runnable$2.run((CounterFab) view);
                return;
        }
    }
}
