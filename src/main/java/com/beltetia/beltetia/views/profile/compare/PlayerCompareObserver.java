/*
 * A LiveData observer that forwards changes to one of two static callbacks on
 * PlayerCompareActivity, picked by an action code set at construction. The code must match the
 * LiveData it observes, because each branch casts the value.
 */
package com.beltetia.beltetia.views.profile.compare;

import androidx.lifecycle.Observer;

import com.beltetia.lib.livedata.Resource;

public final class PlayerCompareObserver implements Observer {
    public final int action;
    public final PlayerCompareActivity activity;

    public PlayerCompareObserver(PlayerCompareActivity playerCompareActivity, int i) {
        this.action = i;
        this.activity = playerCompareActivity;
    }

    @Override
    public final void onChanged(Object t) {
        // Code 0 expects a Resource for onComparisonChanged. Any other code expects a String for
        // onCtaDataChanged, and a mismatch throws ClassCastException.
        switch (this.action) {
            case 0:
                PlayerCompareActivity.onComparisonChanged(this.activity, (Resource) t);
                return;
            default:
                PlayerCompareActivity.onCtaDataChanged(this.activity, (String) t);
                return;
        }
    }
}
