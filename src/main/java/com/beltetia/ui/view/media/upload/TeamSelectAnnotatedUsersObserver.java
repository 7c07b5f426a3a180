/*
 * LiveData observer tied to one TeamSelectAnnotatedUsersListFragment. Id 0 forwards a List of
 * tagged users. Any other id forwards a PagingData page. The id decides the cast, so each instance
 * must observe a stream of the matching type.
 */
package com.beltetia.ui.view.media.upload;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import java.util.List;

public final class TeamSelectAnnotatedUsersObserver implements Observer {
    public final int id;
    public final TeamSelectAnnotatedUsersListFragment fragment;

    public TeamSelectAnnotatedUsersObserver(TeamSelectAnnotatedUsersListFragment teamSelectAnnotatedUsersListFragment, int i) {
        this.id = i;
        this.fragment = teamSelectAnnotatedUsersListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                TeamSelectAnnotatedUsersListFragment.onTaggedUsersLoaded$lambda$8$lambda$4(this.fragment, (List) obj);
                return;
            // Id 1 and any unlisted id; the value must be a PagingData or the cast throws.
            default:
                TeamSelectAnnotatedUsersListFragment.onPagingDataReceived$lambda$10(this.fragment, (PagingData) obj);
                return;
        }
    }
}
