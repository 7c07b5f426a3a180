/*
 * Used where a stream result needs context beyond the emitted value: a like update error needs its
 * LikeView and Like, and a refreshed post card needs its story and view.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import com.beltetia.domain.models.feedstories.Like;
import com.beltetia.domain.models.feedstories.PostCardFeedStory;
import com.beltetia.domain.models.postcard.PostCard;

import io.reactivex.functions.Consumer;

/* Forwards the value together with two captured objects to a handler chosen by kind. */
public final class PairedConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 reads first as LikeView, second as Like and the value as Throwable. Every other
        // kind reads first as the PostCardFeedStory, second as the view and the value as a
        // PostCard, so the view's position differs between the two cases.
        switch (this.kind) {
            case 0:
                LikeView$onLike$1$1.onUpdateLikeError((LikeView) this.first, (Like) this.second, (Throwable) obj);
                return;
            default:
                PostCardFeedStoryView.onPostCardRefreshed((PostCardFeedStory) this.first, (PostCardFeedStoryView) this.second, (PostCard) obj);
                return;
        }
    }
}
