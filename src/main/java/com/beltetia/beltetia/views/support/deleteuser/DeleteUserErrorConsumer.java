/*
 * Logs a Throwable through one of two static error loggers, chosen by the int given at
 * construction; it holds no target object.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import io.reactivex.functions.Consumer;

/** Forwards an error to the handler chosen by {@code type}. */
public final class DeleteUserErrorConsumer implements Consumer {
    public final int type;

    public DeleteUserErrorConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        // 0 uses the view model's logger; any other value uses the fragment's.
        switch (this.type) {
            case 0:
                DeleteUserFlowViewModel$onForwardCommandClick$1.logError((Throwable) o);
                return;
            default:
                DeleteUserFragment.logError((Throwable) o);
                return;
        }
    }
}
