/*
 * One LiveData observer class serves five fragment callbacks. The integer fixed at construction
 * picks which static RankingListFragment method receives each emitted value, and the value is cast
 * to the type that method expects. The caller must pair each id with a LiveData of the matching
 * type, or the cast throws ClassCastException when the first value arrives.
 */
package com.beltetia.beltetia.views.rankings.list;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.Rank;

import java.util.List;

public final class RankingListFragmentObserver implements Observer {
    public final int callbackId;
    public final RankingListFragment fragment;

    public RankingListFragmentObserver(RankingListFragment rankingListFragment, int i) {
        this.callbackId = i;
        this.fragment = rankingListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Ids 0 to 3 go to the header, the current-user rank, the ranking list and the loading
        // state. Any other id, such as 4 or -1, falls to the error handler, so its value is cast
        // to Throwable.
        switch (this.callbackId) {
            case 0:
                Boolean bool = (Boolean) obj;
                RankingListFragment.setupHeader(this.fragment, bool);
                break;
            case 1:
                Rank rank = (Rank) obj;
                RankingListFragment.bindCurrentUserRank(this.fragment, rank);
                break;
            case 2:
                List list = (List) obj;
                RankingListFragment.onRankingsLoaded(this.fragment, list);
                break;
            case 3:
                Boolean bool2 = (Boolean) obj;
                RankingListFragment.onLoadingChanged(this.fragment, bool2);
                break;
            default:
                Throwable th = (Throwable) obj;
                RankingListFragment.onRankingsError(this.fragment, th);
                break;
        }
    }
}
