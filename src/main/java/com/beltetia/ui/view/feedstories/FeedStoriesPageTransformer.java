/*
 * Lets one ViewPager2 transformer class serve two screens: selector 0 applies the feed stories
 * transform, and any other value applies the matches animation. Both receive the page and its
 * position, where 0 is the centred page and 1 or -1 is one full page to either side.
 */
package com.beltetia.ui.view.feedstories;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.beltetia.ui.view.matches.MatchesFragment;

public final class FeedStoriesPageTransformer implements ViewPager2.PageTransformer {
    public final int selector;

    public FeedStoriesPageTransformer(int selector) {
	    this.selector = selector;
    }

    @Override
    public final void transformPage(View page, float position) {
    	switch (selector) {
		    case 0:
			    FeedStoriesFragment.transformPage(page, position);
			    return;
		    default:
			    MatchesFragment.applyPageAnimation(page, position);
			    return;
	    }
    }
}
