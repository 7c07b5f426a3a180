/*
 * Serves as an RxJava Consumer for two stages of a countdown on a locked ranking row. Case 0
 * receives a Disposable, the kind RxJava passes to subscription hooks, and any other id receives
 * each Long tick. Both pass the same item, view holder and ranking time, so they update the same
 * row.
 */
package app.rankings.locked;

import com.beltetia.beltetia.views.listitems.LockedUserRankingListItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class LockedRankingConsumer implements Consumer {
    // Selects which callback accept() forwards to.
    public final int caseId;
    public final LockedUserRankingListItem item;
    public final LockedUserRankingListItem.FixedRankingViewHolder holder;
    /**
     * Set once at construction; both countdown callbacks receive this same instant.
     */
    public final Date rankingTime;

    public LockedRankingConsumer(LockedUserRankingListItem item, LockedUserRankingListItem.FixedRankingViewHolder holder, Date rankingTime, int caseId) {
        this.caseId = caseId;
        this.item = item;
        this.holder = holder;
        this.rankingTime = rankingTime;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseId) {
            case 0:
                LockedUserRankingListItem.updateCountdownOnSubscribe(this.item, this.holder, this.rankingTime, (Disposable) value);
                break;
            default:
                LockedUserRankingListItem.updateCountdownFromTick(this.item, this.holder, this.rankingTime, (Long) value);
        }
    }
}
