/*
 * Wraps one of two static ManageMembershipViewModel operations on a SupportConnection as a
 * Callable, picked by an integer tag, so the work runs only when call() is invoked.
 */
package com.beltetia.ui.view.membership;

import com.beltetia.domain.models.supporters.SupportConnection;

import java.util.concurrent.Callable;

public final class ManageMembershipCallable implements Callable {
    public final int type;
    public final SupportConnection connection;

    public ManageMembershipCallable(SupportConnection supportConnection, int i) {
        this.type = i;
        this.connection = supportConnection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Zero selects cancel; every other tag, including negatives, selects remove.
        if (this.type != 0) {
            return ManageMembershipViewModel.removeSupportIdentity(this.connection);
        }
        return ManageMembershipViewModel.cancelSupportIdentity(this.connection);
    }
}
