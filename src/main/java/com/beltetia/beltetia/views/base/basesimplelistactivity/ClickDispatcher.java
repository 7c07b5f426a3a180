/*
 * Turns a click callback into a call on the activity. Kind 0 routes the clicked View to the
 * empty-view handler, and any other kind routes it to the error handler.
 */
package com.beltetia.beltetia.views.base.basesimplelistactivity;

import android.view.View;

import androidx.core.util.Consumer;

public final class ClickDispatcher implements Consumer {
    public final int kind;
    public final BaseSimpleListActivity activity;

    public ClickDispatcher(BaseSimpleListActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                BaseSimpleListActivity.dispatchEmptyClick(activity, (View) object);
                return;
            default:
                BaseSimpleListActivity.dispatchErrorClick(activity, (View) object);
        }
    }
}
