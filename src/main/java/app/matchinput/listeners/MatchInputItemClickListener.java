/*
 * Adapts FlexibleAdapter item clicks for seven different screens into one listener class. The case
 * id fixed at construction picks which screen's static handler runs, and the target is cast to
 * that screen's type. A mismatched target and id therefore throws ClassCastException on the first
 * click. The handler's boolean result is returned unchanged to the adapter.
 */
package app.matchinput.listeners;

import android.view.View;

import com.beltetia.beltetia.views.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsFragment;
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputMotmVotingFragment;
import com.beltetia.beltetia.views.match.inputv2.notplayingattribution.MatchInputNotPlayingReasonFragment;
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedActivity;
import com.beltetia.beltetia.views.reportmatch.ReportMatchFragment;
import com.beltetia.beltetia.views.support.deleteuser.reason.DeleteUserReasonFragment;
import com.beltetia.ui.view.overview.MotMOverviewActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class MatchInputItemClickListener implements FlexibleAdapter.OnItemClickListener {
    // Selects which screen's click handler onItemClick() forwards to.
    public final int caseId;
    /**
     * Held as Object because it may be any of the seven screen types; its real type must agree
     * with caseId.
     */
    public final Object target;

    public MatchInputItemClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        switch(this.caseId) {
            case 0:
                return MatchInputStepGoalsAndAssistsFragment.onItemClick((MatchInputStepGoalsAndAssistsFragment)this.target, view, position);
            case 1:
                return MatchInputMotmVotingFragment.onItemClick((MatchInputMotmVotingFragment)this.target, view, position);
            case 2:
                return MatchInputNotPlayingReasonFragment.onAdapterItemClick((MatchInputNotPlayingReasonFragment)this.target, view, position);
            case 3:
                return RankingsFixedActivity.handleUserItemClick((RankingsFixedActivity)this.target, view, position);
            case 4:
                return ReportMatchFragment.onAdapterItemClick((ReportMatchFragment)this.target, view, position);
            case 5:
                return DeleteUserReasonFragment.onReasonItemClick((DeleteUserReasonFragment)this.target, view, position);
            // Ids outside 0 to 5, negative ones included, fall through to here and cast the target
            // to MotMOverviewActivity.
            default:
                return MotMOverviewActivity.onUserItemClick((MotMOverviewActivity)this.target, view, position);
        }
    }
}
