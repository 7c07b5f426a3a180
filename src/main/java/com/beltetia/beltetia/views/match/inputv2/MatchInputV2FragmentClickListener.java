/*
 * Maps view clicks in MatchInputV2Fragment to one of four static fragment handlers, picked by an
 * integer fixed at construction. The clicked View is passed along unchanged.
 */
package com.beltetia.beltetia.views.match.inputv2;

import android.view.View;

// Shared click listener whose action selects the fragment callback to run.
public final class MatchInputV2FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final MatchInputV2Fragment target;

    public MatchInputV2FragmentClickListener(MatchInputV2Fragment matchInputV2Fragment, int i) {
        this.action = i;
        this.target = matchInputV2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 run forward, back and close. Any other value, not only 3, runs the
        // edit-match handler.
        switch (this.action) {
            case 0:
                MatchInputV2Fragment.onForwardClick(this.target, view);
                return;
            case 1:
                MatchInputV2Fragment.onBackClick(this.target, view);
                return;
            case 2:
                MatchInputV2Fragment.onCloseClick(this.target, view);
                return;
            default:
                MatchInputV2Fragment.onEditMatchClick(this.target, view);
                return;
        }
    }
}
