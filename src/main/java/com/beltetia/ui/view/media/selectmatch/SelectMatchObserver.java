/*
 * Routes androidx lifecycle Observer updates to one of two static callbacks on
 * SelectMatchFragment. The kind fixed at construction picks the callback, so one class serves both
 * the paged matches stream and the header user.
 */
package com.beltetia.ui.view.media.selectmatch;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.beltetia.domain.models.user.User;

public final class SelectMatchObserver implements Observer {
    // 0 forwards paged matches, any other value forwards the loaded user
    public final int kind;
    public final SelectMatchFragment fragment;

    public SelectMatchObserver(SelectMatchFragment selectMatchFragment, int i) {
        this.kind = i;
        this.fragment = selectMatchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is cast to the chosen branch's type without a check. A User sent to a kind-0
        // observer, or PagingData sent to any other kind, throws ClassCastException.
        switch (this.kind) {
            case 0:
                SelectMatchFragment.onMatchesPaged(this.fragment, (PagingData) obj);
                return;
            default:
                SelectMatchFragment.onHeaderUserLoaded(this.fragment, (User) obj);
                return;
        }
    }
}
