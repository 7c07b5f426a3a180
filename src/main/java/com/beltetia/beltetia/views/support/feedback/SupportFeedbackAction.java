/*
 * Lets one RxJava Action class run either of two SupportFeedbackViewModel completion handlers,
 * chosen by the int given at construction and invoked with the stored model.
 */
package com.beltetia.beltetia.views.support.feedback;

import io.reactivex.functions.Action;

/** Runs the view model completion handler chosen by {@code type}. */
public final class SupportFeedbackAction implements Action {
    public final int type;
    public final SupportFeedbackViewModel model;

    public SupportFeedbackAction(SupportFeedbackViewModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final void run() {
        // 0 handles a sent player report; any other value handles sent general feedback.
        switch (this.type) {
            case 0:
                SupportFeedbackViewModel.onReportPlayerSent(this.model);
                return;
            default:
                SupportFeedbackViewModel.onGeneralFeedbackSent(this.model);
                return;
        }
    }
}
