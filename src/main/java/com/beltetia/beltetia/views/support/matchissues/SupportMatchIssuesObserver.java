/*
 * Adapts LiveData changes to a SupportMatchIssuesFragment, with the int type choosing which
 * fragment callback gets the new value. Type 0 carries the options list and every other type
 * carries the done flag.
 */
package com.beltetia.beltetia.views.support.matchissues;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SupportMatchIssuesObserver implements Observer {
    public final int type;
    public final SupportMatchIssuesFragment fragment;

    public SupportMatchIssuesObserver(SupportMatchIssuesFragment supportMatchIssuesFragment, int i) {
        this.type = i;
        this.fragment = supportMatchIssuesFragment;
    }

    /**
     * The value is cast without a check, so the observer must be attached to LiveData of the
     * matching kind. Type 0 needs a List, and any other type needs a Boolean, or the cast throws
     * ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.fragment.onOptionsChanged((List) obj);
                return;
            default:
                this.fragment.onDoneStatusChanged((Boolean) obj);
                return;
        }
    }
}
