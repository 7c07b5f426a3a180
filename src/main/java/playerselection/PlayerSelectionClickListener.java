/*
 * Sends a view click to the activity's add-player handler for kind 0, or to its navigation handler
 * for any other kind, and passes the clicked view along.
 */
package playerselection;

import android.view.View;

import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionActivity;

public final class PlayerSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionClickListener(PlayerSelectionActivity playerSelectionActivity, int kind) {
        this.kind = kind;
        this.activity = playerSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Navigation does not need kind 1: every non-zero value, negatives included, reaches the
        // default branch.
        switch (this.kind) {
            case 0:
                PlayerSelectionActivity.onAddPlayerClicked(this.activity, view);
                return;
            default:
                PlayerSelectionActivity.onNavigationClicked(this.activity, view);
                return;
        }
    }
}
