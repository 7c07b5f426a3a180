/*
 * Routes LiveData values to one of three static TrophyDetailsActivity handlers by kind: 0 for
 * loading state, 1 for errors, and any other value for loaded trophy details. One observer class
 * thus serves three differently typed streams.
 */
package com.beltetia.beltetia.views.trophies.detail;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.trophies.TrophyDetails;

public final class TrophyDetailsObserver implements Observer {
    public final int kind;
    public final TrophyDetailsActivity activity;

    public TrophyDetailsObserver(TrophyDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind selects which activity handler receives the value
        switch (kind) {
            case 0:
                TrophyDetailsActivity.onLoadingChanged(activity, (Boolean) obj);
                return;
            case 1:
                TrophyDetailsActivity.onError(activity, (Throwable) obj);
                return;
            // Any kind besides 0 and 1 lands here; attaching an observer with the wrong kind makes
            // the cast throw ClassCastException.
            default:
                TrophyDetailsActivity.onTrophyDetailsLoaded(activity, (TrophyDetails) obj);
                return;
        }
    }
}
