/*
 * Routes a dialog button press to one of three static BillingActivity handlers. The choice is
 * fixed by the kind passed to the constructor, and the activity and the clicked button index go
 * along with it.
 */
package com.beltetia.ui.view.billing;

import android.content.DialogInterface;

/** Forwards dialog button clicks to the BillingActivity handler selected by {@code kind}. */
public final class BillingActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BillingActivity activity;

    public BillingActivityDialogClickListener(BillingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to the change-role handler and kind 1 to the OK handler. Every other value,
        // negative ones included, falls to the default branch.
        switch (kind) {
            case 0:
                BillingActivity.handleChangeRoleClicked(activity, dialogInterface, i);
                return;
            case 1:
                BillingActivity.handleDialogOkClicked(activity, dialogInterface, i);
                return;
            // With no guard on kind, a mistyped kind silently becomes a logout click rather than
            // failing.
            default:
                BillingActivity.handleLogoutClicked(activity, dialogInterface, i);
                return;
        }
    }
}
