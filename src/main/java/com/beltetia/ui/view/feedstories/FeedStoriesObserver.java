/*
 * Passes each LiveData value to the FeedStoriesFragment handler named by the selector. Selectors 0
 * to 3 and 5 carry Unit signals for item navigation, closing and refreshing. Selector 4 carries a
 * FeedStoryPlayback, and any other value carries a PagingData.
 */
package com.beltetia.ui.view.feedstories;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import kotlin.Unit;

/**
 * Forwards LiveData updates to the FeedStoriesFragment handler chosen by the selector.
 */
public final class FeedStoriesObserver implements Observer {
    public final FeedStoriesFragment fragment;
	public final int selector;

    public FeedStoriesObserver(FeedStoriesFragment fragment, int selector) {
	    this.selector = selector;
	    this.fragment = fragment;
    }

	@Override
	public final void onChanged(Object it) {
		// The value is cast inside each case, so the observer must watch a LiveData whose element
		// type matches its selector, or the first emission throws ClassCastException.
		switch (selector) {
			case 0:
				FeedStoriesFragment.onCompletedNextItem(fragment, (Unit) it);
				return;
			case 1:
				FeedStoriesFragment.onPreviousItemRequested(fragment, (Unit) it);
				return;
			case 2:
				FeedStoriesFragment.onNextItemRequested(fragment, (Unit) it);
				return;
			case 3:
				FeedStoriesFragment.onCloseRequested(fragment, (Unit) it);
				return;
			case 4:
				FeedStoriesFragment.onPlaybackChanged(fragment, (FeedStoryPlayback) it);
				return;
			case 5:
				FeedStoriesFragment.onRefreshRequested(fragment, (Unit) it);
				return;
			default:
				FeedStoriesFragment.onPagingDataReceived(fragment, (PagingData) it);
		}
	}
}
