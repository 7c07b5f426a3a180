/*
 * RxJava Consumer whose kind decides how the held target and the emitted value are read. Kind 0
 * treats the target as a Context and shows tag success for an emitted MediaItem. Any other kind
 * treats it as a PostCardFeedStoryView and shows its spinner when a Disposable is emitted.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import android.content.Context;

import com.beltetia.domain.models.media.MediaItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TargetConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TargetConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                MediaFeedStoryView$9.showTagSuccess((Context) this.target, (MediaItem) value);
                return;
            default:
                PostCardFeedStoryView.showSpinner((PostCardFeedStoryView) this.target, (Disposable) value);
                return;
        }
    }
}
