/*
 * Sends a view click, with the clicked view, to the close handler or the terms handler of
 * BillingActivity, as fixed by kind.
 */
package com.beltetia.ui.view.billing;

import android.view.View;

/** Forwards view clicks to the BillingActivity handler selected by {@code kind}. */
public final class BillingActivityOnClickListener implements View.OnClickListener {
    public final int kind;
    public final BillingActivity activity;

    public BillingActivityOnClickListener(BillingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BillingActivity.handleCloseClicked(activity, view);
                return;
            // Only kind 0 closes. Every other kind opens the terms handler.
            default:
                BillingActivity.handleTermsClicked(activity, view);
                return;
        }
    }
}
