/*
 * RxJava Action that runs a static view update on the held layout, chosen by a fixed kind code.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.functions.Action;

public final class ViewAction implements Action {
    public final int kind;
    public final ConstraintLayout layout;

    public ViewAction(ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 cast the layout to MediaFeedStoryView and show a toast; kind 2 also
        // dismisses progress. Any other kind casts the layout to LikeView and clears its
        // disposable. A layout of the wrong class throws ClassCastException.
        switch (this.kind) {
            case 0:
                MediaFeedStoryView.toastAlreadyReported((MediaFeedStoryView) this.layout);
                return;
            case 1:
                MediaFeedStoryView.toastAlreadyUntagged((MediaFeedStoryView) this.layout);
                return;
            case 2:
                MediaFeedStoryView.dismissProgressAndToastAlreadyDeleted((MediaFeedStoryView) this.layout);
                return;
            default:
                LikeView$onLike$1$1.clearDisposable((LikeView) this.layout);
                return;
        }
    }
}
