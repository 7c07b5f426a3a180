/*
 * Acts as a LiveData Observer for either team fragment, passing each change to a handler picked by
 * kind.
 */
package com.beltetia.ui.view.team;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.domain.models.user.User;
import com.beltetia.ui.view.base.BaseFragment;

public final class TeamTabsObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    public TeamTabsObserver(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Kinds 0 and 1 cast the fragment to TeamFragment and take tab options or a post card. Any
        // other kind casts it to EmptyTeamTabFragment and takes a User, so a kind that does not
        // match the fragment throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((TeamFragment) this.fragment).update((TeamMainViewModel.TabsOptions) t);
                return;
            case 1:
                TeamFragment.handleOverlayPostCard((TeamFragment) this.fragment, (PostCard) t);
                return;
            default:
                EmptyTeamTabFragment.onCurrentUserChanged((EmptyTeamTabFragment) this.fragment, (User) t);
                return;
        }
    }
}
