package com.beltetia.ui.view.capture;

import android.content.DialogInterface;

import com.beltetia.ui.view.dialogs.AlertsDialogue;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment;

import kotlin.jvm.functions.Function0;

/**
 * Shared dismiss listener that forwards a dialog dismissal to the handler selected by
 * {@code caseIndex}, passing along the stored action.
 */
public final class CaptureDismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    public final Function0 action;

    public CaptureDismissListener(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The caseIndex must match the handler this listener was built for. Only 0 and 1 select
        // fixed handlers, and every other value, including negatives, goes to
        // SupportRequestFragment.
        switch (caseIndex) {
            case 0 -> CaptureActivity.onExplainerDialogDismissed(action, dialogInterface);
            case 1 -> AlertsDialogue.onDismissed(action, dialogInterface);
            default -> SupportRequestFragment.invokeOnDismiss(action, dialogInterface);
        }
    }
}
