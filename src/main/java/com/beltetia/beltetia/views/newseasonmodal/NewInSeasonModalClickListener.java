package com.beltetia.beltetia.views.newseasonmodal;

import android.view.View;

/**
 * Selector 0 calls onCloseClicked; every other value falls through to onEmptyStateButtonClicked.
 */
public final class NewInSeasonModalClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                NewInSeasonModalActivity.onCloseClicked(activity, view);
                return;
            default:
                NewInSeasonModalActivity.onEmptyStateButtonClicked(activity, view);
                return;
        }
    }

    public NewInSeasonModalClickListener(NewInSeasonModalActivity newInSeasonModalActivity, int i) {
        this.selector = i;
        // The activity stays referenced for as long as this listener lives.
        activity = newInSeasonModalActivity;
    }

    public final int selector;
    public final NewInSeasonModalActivity activity;
}
