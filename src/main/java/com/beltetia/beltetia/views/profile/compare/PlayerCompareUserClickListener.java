/*
 * Click listener carrying a User along with PlayerCompareActivity. A tap opens that user's profile
 * on the left or right side of the comparison, depending on an action code fixed at construction.
 */
package com.beltetia.beltetia.views.profile.compare;

import android.view.View;

import com.beltetia.domain.models.user.User;

public final class PlayerCompareUserClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Captured when the listener is built, so a click opens the profile of the user bound then,
     * even if the screen later shows someone else.
     */
    public final User user;
    public final PlayerCompareActivity activity;

    public PlayerCompareUserClickListener(User user, PlayerCompareActivity playerCompareActivity, int i) {
        this.action = i;
        this.user = user;
        this.activity = playerCompareActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the left profile; any other value opens the right one.
        switch (this.action) {
            case 0:
                PlayerCompareActivity.openLeftProfile(this.user, this.activity, view);
                return;
            default:
                PlayerCompareActivity.openRightProfile(this.user, this.activity, view);
                return;
        }
    }
}
