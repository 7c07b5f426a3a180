/*
 * Routes a view click to one of two ReportMatchFragment companion handlers, chosen by an integer
 * fixed at construction, so one listener class can serve both buttons.
 */
package com.beltetia.beltetia.views.reportmatch;

import android.view.View;

public final class ReportMatchClickListener implements View.OnClickListener {
    public final int selector;
    public final ReportMatchFragment fragment;

    public ReportMatchClickListener(ReportMatchFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to the done handler; any other value, not just 1, falls through to the
        // save handler.
        switch (selector) {
            case 0:
                ReportMatchFragment.Companion.onDoneClicked(fragment, view);
                break;
            default:
                ReportMatchFragment.Companion.onSaveClicked(fragment, view);
                break;
        }
    }
}
