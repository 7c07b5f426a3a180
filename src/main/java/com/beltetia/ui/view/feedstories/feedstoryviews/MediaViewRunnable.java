/*
 * Runnable that calls one of three static CTA label helpers on the held MediaFeedStoryView, chosen
 * by a fixed kind code.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

public final class MediaViewRunnable implements Runnable {
    public final int kind;
    public final MediaFeedStoryView view;

    public MediaViewRunnable(MediaFeedStoryView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 animates the label, kind 1 posts a reset, and any other value resets the label
        // translation directly.
        switch (this.kind) {
            case 0:
                MediaFeedStoryView.animateCtaLabel(this.view);
                return;
            case 1:
                MediaFeedStoryView.postResetCtaLabelTranslation(this.view);
                return;
            default:
                MediaFeedStoryView.resetCtaLabelTranslation(this.view);
                return;
        }
    }
}
