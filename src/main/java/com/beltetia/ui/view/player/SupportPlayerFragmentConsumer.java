/*
 * Adapts a fragment's RxJava stream callbacks into one Consumer class: the stored id picks which
 * static SupportPlayerFragment handler receives each value, and the fragment is passed along with
 * it.
 */
package com.beltetia.ui.view.player;

import com.beltetia.domain.models.share.OpenGraphSharable;

import io.reactivex.functions.Consumer;

/**
 * Forwards a stream value to the fragment callback selected by {@code id}.
 */
public final class SupportPlayerFragmentConsumer implements Consumer
{
    /**
     * Selects the handler: 0 routes to the search-text handler, and every other id goes to the
     * invite handler.
     */
    public final int id;

    public final SupportPlayerFragment fragment;

    public SupportPlayerFragmentConsumer(final SupportPlayerFragment fragment, final int id)
    {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object value)
    {
        // Each branch casts the value to its handler's type, so a value of the wrong type throws
        // ClassCastException.
        switch (id)
        {
        case 0:
            SupportPlayerFragment.onSearchTextChanged(this.fragment, (CharSequence) value);return;
        default:
            SupportPlayerFragment.onInviteSent(this.fragment, (OpenGraphSharable) value);return;
        }
    }
}
