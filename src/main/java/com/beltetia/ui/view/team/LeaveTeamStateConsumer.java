/*
 * Serves as an RxJava Consumer for LeaveTeamFlowController, forwarding each value it accepts to a
 * static handler picked by kind.
 */
package com.beltetia.ui.view.team;

import com.beltetia.domain.models.user.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LeaveTeamStateConsumer implements Consumer {
    public final int kind;
    public final LeaveTeamFlowController controller;

    public LeaveTeamStateConsumer(LeaveTeamFlowController leaveTeamFlowController, int i) {
        this.kind = i;
        this.controller = leaveTeamFlowController;
    }

    @Override
    public final void accept(Object t) {
        // Kind 0 expects the Disposable handed over on subscription, while any other kind casts
        // the value to User, so pairing a kind with the wrong value type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                LeaveTeamFlowController.onLeaveTeamSubscribed(this.controller, (Disposable) t);
                return;
            default:
                LeaveTeamFlowController.onUserUpdated(this.controller, (User) t);
                return;
        }
    }
}
