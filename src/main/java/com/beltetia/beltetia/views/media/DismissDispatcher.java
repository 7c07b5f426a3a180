/*
 * Routes a dialog's dismissal to one of three static screen callbacks, chosen by the selector
 * given at construction, and passes along the owner object cast to that screen's type plus the
 * dismissed dialog.
 */
package com.beltetia.beltetia.views.media;

import android.content.DialogInterface;

import com.beltetia.ui.view.capture.CaptureActivity;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Selector 0 expects the owner to be a ProfileImageCropActivity, 1 a CaptureActivity, and
        // any other value an EventApplicationFragment; a mismatched owner throws
        // ClassCastException only when the dialog is dismissed, not when the listener is built.
        switch (this.selector) {
            case 0:
                ProfileImageCropActivity.onErrorDialogDismissed((ProfileImageCropActivity) this.owner, dialogInterface);
                return;
            case 1:
                CaptureActivity.onErrorDialogDismissed((CaptureActivity) this.owner, dialogInterface);
                return;
            default:
                EventApplicationFragment.onSuccessDialogDismissed((EventApplicationFragment) this.owner, dialogInterface);
                return;
        }
    }

    public DismissDispatcher(Object obj, int i) {
        this.selector = i;
        this.owner = obj;
    }

    public final int selector;
    public final Object owner;
}
