package com.beltetia.ui.view.capture;

import android.content.DialogInterface;

/**
 * Shared dialog click listener that forwards a click to the {@link CapturePreviewActivity}
 * handler selected by {@code caseIndex}.
 */
public final class CapturePreviewClickListener implements DialogInterface.OnClickListener {
    public final CapturePreviewActivity activity;
    public final int caseIndex;

    public CapturePreviewClickListener(CapturePreviewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 selects the unsaved-changes exit handler. Any other index, not just 1, is routed
        // to the delete confirmation handler.
        switch (caseIndex) {
            case 0 -> CapturePreviewActivity.onUnsavedDialogExit(activity, dialogInterface, which);
            default -> CapturePreviewActivity.onDeleteDialogConfirmed(activity, dialogInterface, which);
        }
    }
}
