/*
 * LiveData observer for SelectAnnotatedUsersFragment. Id 0 receives a Flow and passes it to
 * collectFollowersFlow$lambda$11. Any other id receives a List and passes it to
 * updateTaggedUsers$lambda$24.
 */
package com.beltetia.ui.view.media.upload;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class SelectAnnotatedUsersObserver implements Observer {
    public final int id;
    public final SelectAnnotatedUsersFragment fragment;

    public SelectAnnotatedUsersObserver(SelectAnnotatedUsersFragment selectAnnotatedUsersFragment, int i) {
        this.id = i;
        this.fragment = selectAnnotatedUsersFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                SelectAnnotatedUsersFragment.collectFollowersFlow$lambda$11(this.fragment, (Flow) obj);
                return;
            default:
                SelectAnnotatedUsersFragment.updateTaggedUsers$lambda$24(this.fragment, (List) obj);
                return;
        }
    }
}
