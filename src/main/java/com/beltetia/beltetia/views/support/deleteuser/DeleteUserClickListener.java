/*
 * Lets one click listener class serve three controls of DeleteUserFragment; the int given at
 * construction picks the static handler, and the clicked view is passed along to it.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import android.view.View;

/** Forwards a click to the fragment handler chosen by {@code type}. */
public final class DeleteUserClickListener implements View.OnClickListener {
    public final int type;
    public final DeleteUserFragment fragment;

    public DeleteUserClickListener(DeleteUserFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back and 1 continues; any other value falls to the close handler.
        switch (this.type) {
            case 0:
                DeleteUserFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                DeleteUserFragment.onContinueClick(this.fragment, view);
                return;
            default:
                DeleteUserFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
