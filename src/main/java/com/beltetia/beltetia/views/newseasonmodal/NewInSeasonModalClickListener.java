/*
 * Forwards view clicks to a NewInSeasonModalActivity; the selector fixed at construction decides
 * which of the activity's two actions runs.
 */
package com.beltetia.beltetia.views.newseasonmodal;

import android.view.View;

/**
 * Selector 0 calls closeView; every other value falls through to showJoinTeamFlow.
 */
public final class NewInSeasonModalClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                activity.closeView();
                return;
            default:
                activity.showJoinTeamFlow();
                return;
        }
    }

    /**
     * Keeps a strong reference to the activity for as long as the view holds this listener.
     */
    public NewInSeasonModalClickListener(NewInSeasonModalActivity newInSeasonModalActivity, int i) {
        this.selector = i;
        activity = newInSeasonModalActivity;
    }

    public final int selector;
    public final NewInSeasonModalActivity activity;
}
