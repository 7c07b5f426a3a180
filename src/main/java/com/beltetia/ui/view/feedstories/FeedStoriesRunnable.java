/*
 * Runs one of six deferred FeedStoriesFragment actions, chosen by a selector fixed at
 * construction, so the same Runnable class can be posted for different steps. Selectors 0, 1 and
 * any value outside 0 to 4 call helpers on nested fragment classes; selectors 2 to 4 call static
 * fragment methods.
 */
package com.beltetia.ui.view.feedstories;

/**
 * Runs the deferred FeedStoriesFragment action chosen by the selector.
 */
public final class FeedStoriesRunnable implements Runnable {
    public final FeedStoriesFragment fragment;
	public final int selector;

    public FeedStoriesRunnable(FeedStoriesFragment fragment, int selector) {
	    this.selector = selector;
	    this.fragment = fragment;
    }

    @Override
    public final void run() {
    	switch (selector) {
		    case 0:
		        FeedStoriesFragment$initAdapter$1.deferClearPageTransformerPost(fragment);
		        return;
		    case 1:
		        FeedStoriesFragment$initAdapter$1.deferClearPageTransformer(fragment);
		        return;
		    case 2:
		        FeedStoriesFragment.deferResetPageToStart(fragment);
		        return;
		    case 3:
		        FeedStoriesFragment.deferCheckVisibleItemsForward(fragment);
		        return;
		    case 4:
		        FeedStoriesFragment.deferMoveToPreviousItem(fragment);
		        return;
		    default:
		        FeedStoriesFragment$bindData$7.deferCheckVisibleItemsAfterInsert(fragment);
		        return;
	    }
    }
}
