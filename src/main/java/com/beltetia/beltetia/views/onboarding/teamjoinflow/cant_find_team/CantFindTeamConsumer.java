/*
 * An RxJava consumer that routes each emitted value to one of two static callbacks on
 * CantFindTeamActivity, picked by the action code given at construction. Each branch casts the
 * value, so the code must match the stream this consumer is subscribed to.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team;

import com.beltetia.domain.models.club.Club;

import io.reactivex.functions.Consumer;

public final class CantFindTeamConsumer implements Consumer {
    public final int action;
    public final CantFindTeamActivity activity;

    public CantFindTeamConsumer(CantFindTeamActivity cantFindTeamActivity, int i) {
        this.action = i;
        this.activity = cantFindTeamActivity;
    }

    @Override
    public final void accept(Object t) {
        // Code 0 expects a Boolean for the done-action state, and any other code expects a Club. A
        // value of the wrong type throws ClassCastException.
        switch (this.action) {
            case 0:
                CantFindTeamActivity.updateDoneActionState(this.activity, (Boolean) t);
                return;
            default:
                CantFindTeamActivity.onDoneActionSucceeded(this.activity, (Club) t);
                return;
        }
    }
}
