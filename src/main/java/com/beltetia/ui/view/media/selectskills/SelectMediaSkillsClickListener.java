/*
 * Forwards a dialog button click to one of two static handlers on SelectMediaSkillsFragment, so
 * one listener class serves both the close and the retry dialogs; the variant fixed at
 * construction picks the handler, and the fragment, dialog and button index are passed on
 * unchanged.
 */
package com.beltetia.ui.view.media.selectskills;

import android.content.DialogInterface;

public final class SelectMediaSkillsClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog callback of the fragment this listener forwards to
    public final int variant;
    public final SelectMediaSkillsFragment fragment;

    public SelectMediaSkillsClickListener(SelectMediaSkillsFragment selectMediaSkillsFragment, int i) {
        this.variant = i;
        this.fragment = selectMediaSkillsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                SelectMediaSkillsFragment.onCloseDialogClicked(this.fragment, dialogInterface, i);
                return;
            // Any variant other than 0 takes this branch, so 1 and 7 both reach the retry handler.
            default:
                SelectMediaSkillsFragment.onRetryDialogClicked(this.fragment, dialogInterface, i);
                return;
        }
    }
}
