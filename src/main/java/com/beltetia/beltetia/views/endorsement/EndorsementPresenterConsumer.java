/*
 * Adapts presenter callbacks to an RxJava Consumer: kind 0 reports a skill-list failure, 1
 * delivers a skill list, and any other kind reports a delivery failure, with the emitted object
 * cast to Throwable or List to match.
 */
package com.beltetia.beltetia.views.endorsement;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EndorsementPresenterConsumer implements Consumer {
    public final int kind;
    public final EndorsementPresenter presenter;
    public EndorsementPresenterConsumer(EndorsementPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (kind != 0) {
            if (kind != 1) {
                EndorsementPresenter.onDeliveryFailed(this.presenter, (Throwable) o);
            } else {
                EndorsementPresenter.onSkillsDelivered(this.presenter, (List) o);
            }
        } else {
            EndorsementPresenter.onSkillListFailed(this.presenter, (Throwable) o);
        }
    }
}
