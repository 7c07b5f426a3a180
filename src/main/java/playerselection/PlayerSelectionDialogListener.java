/*
 * Sends a dialog button press to the activity's upgrade-confirm handler for kind 0, or to its
 * discard-changes handler otherwise, passing the dialog and the button index through unchanged.
 */
package playerselection;

import android.content.DialogInterface;

import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionActivity;

public final class PlayerSelectionDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionDialogListener(PlayerSelectionActivity playerSelectionActivity, int kind) {
        this.kind = kind;
        this.activity = playerSelectionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is not inspected here, so for a given kind every button of the dialog
        // reaches the same handler.
        switch (this.kind) {
            case 0:
                PlayerSelectionActivity.onUpgradeConfirmClicked(this.activity, dialogInterface, which);
                return;
            default:
                PlayerSelectionActivity.onDiscardChangesClicked(this.activity, dialogInterface, which);
                return;
        }
    }
}
