/*
 * Lets one RxJava consumer class cover three callbacks: the subscribe and error callbacks of the
 * delete-user forward command, and the fragment's sign-out signal. The runtime type of target must
 * match the branch that the int selects.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

/** Forwards emitted values to the view model or fragment handler chosen by {@code type}. */
public final class DeleteUserDispatchConsumer implements Consumer {
    public final int type;
    public final Object target;

    public DeleteUserDispatchConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Types 0 and 1 cast target to DeleteUserFlowViewModel, and any other value casts it to
        // DeleteUserFragment and the item to Unit; a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                DeleteUserFlowViewModel$onForwardCommandClick$1.handleSubscribe((DeleteUserFlowViewModel) this.target, (Disposable) o);
                return;
            case 1:
                DeleteUserFlowViewModel$onForwardCommandClick$1.handleError((DeleteUserFlowViewModel) this.target, (Throwable) o);
                return;
            default:
                DeleteUserFragment.onSignOutRequested((DeleteUserFragment) this.target, (Unit) o);
                return;
        }
    }
}
