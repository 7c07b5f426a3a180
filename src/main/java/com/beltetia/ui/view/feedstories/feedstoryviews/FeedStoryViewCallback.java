/*
 * Serves two roles for one held feed story view: a native ad load listener that passes the loaded
 * ad on, and an RxJava BiConsumer that passes a post card result and error on.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import com.google.android.gms.ads.nativead.NativeAd;
import com.beltetia.domain.models.postcard.PostCard;

import io.reactivex.functions.BiConsumer;

public final class FeedStoryViewCallback implements NativeAd.OnNativeAdLoadedListener, BiConsumer {
    public final FeedStoryView view;

    public FeedStoryViewCallback(FeedStoryView view) {
        this.view = view;
    }

    /**
     * The held view must be an AdFeedStoryView on this path, or the cast throws.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ((AdFeedStoryView) this.view).updateAdView(nativeAd);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PostCardFeedStoryView.hideSpinnerOnError((PostCardFeedStoryView) this.view, (PostCard) obj, (Throwable) obj2);
    }
}
