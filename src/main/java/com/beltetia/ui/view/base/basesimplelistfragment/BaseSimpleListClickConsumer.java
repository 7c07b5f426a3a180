/*
 * Routes a button click to BaseSimpleListFragment: the actionId fixed at construction chooses
 * dispatchEmptyViewClick or dispatchErrorClick, each given the fragment and the clicked view.
 */
package com.beltetia.ui.view.base.basesimplelistfragment;

import android.view.View;

import androidx.core.util.Consumer;

/**
 * Click consumer for the empty view and error view buttons of {@link BaseSimpleListFragment}.
 */
public final class BaseSimpleListClickConsumer implements Consumer {
    static final int ID_EMPTY_VIEW = 0;
    static final int ID_ERROR_VIEW = 1;

    public final int actionId;
    public final BaseSimpleListFragment fragment;

    public BaseSimpleListClickConsumer(BaseSimpleListFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // Any id other than ID_EMPTY_VIEW, not only ID_ERROR_VIEW, goes to the error handler.
        switch (actionId) {
            case ID_EMPTY_VIEW:
                // The argument is cast to View, so a non-View value throws ClassCastException.
                BaseSimpleListFragment.dispatchEmptyViewClick(fragment, (View) o);
                break;
            default:
                BaseSimpleListFragment.dispatchErrorClick(fragment, (View) o);
                break;
        }
    }
}
