/*
 * Routes clicks on two PlayerCompareActivity controls to static handlers, chosen by an action code
 * fixed at construction. Each handler receives the activity and the clicked view.
 */
package com.beltetia.beltetia.views.profile.compare;

import android.view.View;

public final class PlayerCompareClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerCompareActivity activity;

    public PlayerCompareClickListener(PlayerCompareActivity playerCompareActivity, int i) {
        this.action = i;
        this.activity = playerCompareActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to onUpdatePiTapped. Any other value, not only 1, goes to onSnapTapped.
        switch (this.action) {
            case 0:
                PlayerCompareActivity.onUpdatePiTapped(this.activity, view);
                return;
            default:
                PlayerCompareActivity.onSnapTapped(this.activity, view);
                return;
        }
    }
}
