/*
 * Runnable whose kind decides how the held target is read. Kind 0 casts it to a
 * MediaVideoFeedStoryView and makes its play/pause control visible; any other kind casts it to a
 * Kotlin Function0 and hands it to LikeView's pre-animation end hook.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import kotlin.jvm.functions.Function0;

public final class TargetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TargetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaVideoFeedStoryView$showVideo$2$1.makePlayPauseVisible((MediaVideoFeedStoryView) this.target);
                return;
            default:
                LikeView.invokeOnEndPreAnimation((Function0) this.target);
                return;
        }
    }
}
