/*
 * Lets one click listener class serve three buttons of ChangeRoleFragment; the int passed at
 * construction chooses which static handler each click reaches.
 */
package com.beltetia.beltetia.views.support.changerole;

import android.view.View;

/** Forwards a click to the fragment handler chosen by {@code type}. */
public final class ChangeRoleClickListener implements View.OnClickListener {
    public final int type;
    public final ChangeRoleFragment fragment;

    public ChangeRoleClickListener(ChangeRoleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 cancels and 1 picks the coach role; every other value, not just 2, goes to the
        // supporter-role handler.
        switch (this.type) {
            case 0:
                ChangeRoleFragment.onCancelClick(this.fragment, view);
                return;
            case 1:
                ChangeRoleFragment.onCoachRoleClick(this.fragment, view);
                return;
            default:
                ChangeRoleFragment.onSupporterRoleClick(this.fragment, view);
                return;
        }
    }
}
