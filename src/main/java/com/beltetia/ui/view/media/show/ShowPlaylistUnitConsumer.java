/*
 * RxJava Consumer that forwards each Unit event, together with the fragment, to a static
 * ShowPlaylistBinder handler; variant 0 picks onFirstListenerEvent and any other value
 * onSecondListenerEvent.
 */
package com.beltetia.ui.view.media.show;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ShowPlaylistUnitConsumer implements Consumer {
    // Selects which binder listener this consumer forwards to
    public final int variant;
    public final ShowPlaylistFragment fragment;

    public ShowPlaylistUnitConsumer(ShowPlaylistFragment showPlaylistFragment, int i) {
        this.variant = i;
        this.fragment = showPlaylistFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ShowPlaylistBinder.onFirstListenerEvent(this.fragment, (Unit) obj);
                return;
            default:
                ShowPlaylistBinder.onSecondListenerEvent(this.fragment, (Unit) obj);
                return;
        }
    }
}
