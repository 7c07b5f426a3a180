/*
 * One LiveData Observer class routes changes to three MotMOverviewActivity callbacks by the which
 * index. 0 sends a Boolean to onBooleanChanged, 1 sends a List to onListChanged, and every other
 * value sends a MotMVotingOverview to onOverviewChanged.
 */
package com.beltetia.ui.view.overview;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.vote.MotMVotingOverview;

import java.util.List;

public final class MotMOverviewObserver implements Observer {
    public final int which;
    public final MotMOverviewActivity activity;

    public MotMOverviewObserver(MotMOverviewActivity motMOverviewActivity, int i) {
        this.which = i;
        this.activity = motMOverviewActivity;
    }

    // Forwards the value to the activity callback selected by 'which'
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each index expects its own value type, so observing the wrong LiveData fails with
        // ClassCastException.
        switch (this.which) {
            case 0:
                MotMOverviewActivity.onBooleanChanged(this.activity, (Boolean) obj);
                return;
            case 1:
                MotMOverviewActivity.onListChanged(this.activity, (List) obj);
                return;
            default:
                MotMOverviewActivity.onOverviewChanged(this.activity, (MotMVotingOverview) obj);
                return;
        }
    }
}
