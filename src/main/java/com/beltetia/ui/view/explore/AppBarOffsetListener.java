/*
 * Routes AppBarLayout offset callbacks to one of six fragment handlers, chosen by an integer fixed
 * at construction. Each screen passes itself and its own selector. Every offset change then goes
 * to that fragment's static handler, together with the app bar and the offset. The cast to the
 * concrete fragment type happens on each call, so a selector paired with the wrong fragment throws
 * ClassCastException only when the bar first moves.
 */
package com.beltetia.ui.view.explore;

import com.google.android.material.appbar.AppBarLayout;
import com.beltetia.ui.view.base.BaseFragment;
import com.beltetia.ui.view.journey.JourneyTasksFragment;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelFragment;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment;

/**
 * Forwards app bar offset changes to the fragment chosen by the selector.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BaseFragment fragment;
	/**
	 * Values 0 to 4 pick Explore, JourneyTasks, OriginalChannel, BeltetiaUnited and ProfileMain;
	 * any other value, negatives included, falls through to ProfileViews.
	 */
	public final int selector;

    public AppBarOffsetListener(BaseFragment fragment, int selector) {
	    this.selector = selector;
	    this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    	switch (selector) {
		    case 0:
		        ExploreFragment.onAppBarOffsetChanged((ExploreFragment) fragment, appBarLayout, verticalOffset);
		        return;
		    case 1:
		        JourneyTasksFragment.onAppBarOffsetChanged((JourneyTasksFragment) fragment, appBarLayout, verticalOffset);
		        return;
		    case 2:
		        OriginalChannelFragment.handleAppBarOffsetChanged((OriginalChannelFragment) fragment, appBarLayout, verticalOffset);
		        return;
		    case 3:
		        BeltetiaUnitedFragment.onAppBarOffsetChanged((BeltetiaUnitedFragment) fragment, appBarLayout, verticalOffset);
		        return;
		    case 4:
		        ProfileMainFragment.onAppBarOffsetChanged((ProfileMainFragment) fragment, appBarLayout, verticalOffset);
		        return;
		    default:
		        ProfileViewsFragment.onAppBarOffsetChanged((ProfileViewsFragment) fragment, appBarLayout, verticalOffset);
		        return;
	    }
    }
}
