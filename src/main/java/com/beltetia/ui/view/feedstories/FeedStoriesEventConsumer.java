/*
 * Receives RxJava events and hands each one to a static handler on the target, with the selector
 * fixing both the target's type and the event's expected type.
 */
package com.beltetia.ui.view.feedstories;

import com.beltetia.domain.observable.FeedStoryLikedEvent;
import com.beltetia.domain.observable.MediaItemUpdatedEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards bus events to the adapter or view model chosen by the selector.
 */
public final class FeedStoriesEventConsumer implements Consumer {
	public final int selector;
    public final Object target;

    public FeedStoriesEventConsumer(Object target, int selector) {
	    this.selector = selector;
	    this.target = target;
    }

    @Override
    public final void accept(Object it) {
    	// Selector 0 expects a FeedStoriesPagedListAdapter and a FeedStoryLikedEvent; every other
    	// value expects a FeedStoriesViewModel and a MediaItemUpdatedEvent.
    	switch (selector) {
		    case 0:
		        FeedStoriesPagedListAdapter.onFeedStoryLiked((FeedStoriesPagedListAdapter) target, (FeedStoryLikedEvent) it);
		        return;
		    default:
		        FeedStoriesViewModel.handleMediaItemUpdated((FeedStoriesViewModel) target, (MediaItemUpdatedEvent) it);
		        return;
	    }
    }
}
