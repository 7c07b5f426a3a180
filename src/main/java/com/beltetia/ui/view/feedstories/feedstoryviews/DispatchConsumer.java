/*
 * RxJava Consumer that routes one emitted value, by a kind code fixed at construction, to a static
 * handler on a feed story view class.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import io.reactivex.functions.Consumer;

/* Forwards the value to one of several handlers, chosen by kind. */
public final class DispatchConsumer implements Consumer {
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 4 each map to one handler; any other value, including a negative one, falls
        // to the post card refresh error handler.
        switch (this.kind) {
            case 0:
                // Only kind 0 expects a Boolean; every other kind casts the value to Throwable, so
                // pairing a kind with the wrong stream throws ClassCastException.
                LikeView$onLike$1$1.onUpdateLikeSuccess((Boolean) obj);
                return;
            case 1:
                MediaFeedStoryView$9.showTagError((Throwable) obj);
                return;
            case 2:
                MediaFeedStoryView.handleReportError((Throwable) obj);
                return;
            case 3:
                MediaFeedStoryView.handleUntagError((Throwable) obj);
                return;
            case 4:
                MediaFeedStoryView.handleDeleteError((Throwable) obj);
                return;
            default:
                PostCardFeedStoryView.displayRefreshError((Throwable) obj);
                return;
        }
    }
}
