/*
 * Routes a view click to one of two static TeamPreviewFragment click handlers, chosen by the kind
 * code fixed at construction, so one listener class serves both the close and join buttons.
 */
package com.beltetia.beltetia.views.teampreview;

import android.view.View;

public final class TeamPreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final TeamPreviewFragment fragment;

    public TeamPreviewClickListener(TeamPreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which fragment click handler receives the event
        switch (kind) {
            case 0:
                TeamPreviewFragment.onCloseClicked(fragment, view);
                return;
            // Every kind other than 0, not only 1, reaches the join handler.
            default:
                TeamPreviewFragment.onJoinClicked(fragment, view);
                return;
        }
    }
}
