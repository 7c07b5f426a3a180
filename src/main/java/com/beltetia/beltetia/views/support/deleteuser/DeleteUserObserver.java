/*
 * Lets one LiveData observer class feed five kinds of updates into DeleteUserFragment; the int
 * passed at construction chooses the static handler and the cast applied to the observed value.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import androidx.lifecycle.Observer;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/** Forwards observed values to the fragment handler chosen by {@code type}. */
public final class DeleteUserObserver implements Observer {
    public final int type;
    public final DeleteUserFragment fragment;

    public DeleteUserObserver(DeleteUserFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Type 0 expects a Triple and type 1 a Function1; types 2 and 3 and any other value expect
        // a Boolean, and the default branch uses it to set whether continue is enabled.
        switch (this.type) {
            case 0:
                DeleteUserFragment.applyFlowProgress(this.fragment, (Triple) o);
                return;
            case 1:
                DeleteUserFragment.invokeCurrentTargetable(this.fragment, (Function1) o);
                return;
            case 2:
                DeleteUserFragment.onFinishRequested(this.fragment, (Boolean) o);
                return;
            case 3:
                DeleteUserFragment.applyLoading(this.fragment, (Boolean) o);
                return;
            default:
                DeleteUserFragment.applyContinueEnabled(this.fragment, (Boolean) o);
                return;
        }
    }
}
