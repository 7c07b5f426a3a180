/*
 * Adapts FlexibleAdapter item clicks to SearchClubTeamFragment. The int given at construction
 * selects the club-click handler for 0 and the team-click handler for any other value, and the
 * handler's boolean result goes back to the adapter unchanged.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

public final class SearchClubTeamFragmentItemClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    public final int switching_field;
    public final com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment fragment;

    public SearchClubTeamFragmentItemClickListener(com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment searchClubTeamFragment, int i) {
        this.switching_field = i;
        this.fragment = searchClubTeamFragment;
    }

    @Override
    public final boolean onItemClick(android.view.View view, int i) {
        switch (this.switching_field) {
            case 0:
                // The handlers are static, so each branch passes the fragment along with the
                // adapter's view and position.
                return com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment.onClubItemClicked(this.fragment, view, i);
            default:
                return com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment.onTeamItemClicked(this.fragment, view, i);
        }
    }
}
