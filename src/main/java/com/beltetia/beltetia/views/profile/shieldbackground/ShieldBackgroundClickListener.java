/*
 * Routes a click to one of three static handlers on different view classes, picked by the kind
 * passed at construction; it keeps no reference to a target, so each handler works from the
 * clicked view alone.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

import android.view.View;

import com.beltetia.ui.view.widget.endorse.EndorseCheckBox;
import com.beltetia.ui.view.widget.followitem.FollowView;

public final class ShieldBackgroundClickListener implements View.OnClickListener {
    // Selects which view's click handler is called
    public final int kind;

    public ShieldBackgroundClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShieldBackgroundModalActivity.onContentClick(view);
                return;
            case 1:
                EndorseCheckBox.onCheckBoxClick(view);
                return;
            // Kinds other than 0 and 1 all fall through to here.
            default:
                FollowView.onFollowViewClick(view);
                return;
        }
    }
}
