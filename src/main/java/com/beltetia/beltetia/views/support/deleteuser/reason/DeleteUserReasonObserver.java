/*
 * Lets one LiveData observer class feed both the reason list and the selected reason into
 * DeleteUserReasonFragment, with the handler chosen by the int given at construction.
 */
package com.beltetia.beltetia.views.support.deleteuser.reason;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Pair;

/** Forwards observed values to the fragment handler chosen by {@code type}. */
public final class DeleteUserReasonObserver implements Observer {
    public final int type;
    public final DeleteUserReasonFragment fragment;

    public DeleteUserReasonObserver(DeleteUserReasonFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // 0 treats the value as a List of reasons; every other value treats it as a Pair and
        // passes it to the selection handler.
        switch (this.type) {
            case 0:
                DeleteUserReasonFragment.showReasons(this.fragment, (List) o);
                return;
            default:
                DeleteUserReasonFragment.onReasonSelected(this.fragment, (Pair) o);
                return;
        }
    }
}
