/*
 * RxJava Consumer that routes each value to a static handler on CoachVerificationPlayersPresenter,
 * passing the stored presenter in. Selector 0 treats the value as loaded VerifyCoachCAPTCHAS, and
 * any other selector treats it as a load failure.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import com.beltetia.data.retrofit.service.TeamAPI;

import io.reactivex.functions.Consumer;

public final class CoachVerificationPlayersConsumer implements Consumer {
    public final int selector;
    public final CoachVerificationPlayersPresenter presenter;

    public CoachVerificationPlayersConsumer(CoachVerificationPlayersPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A value of the wrong type for the selector fails the cast with ClassCastException before
        // either handler runs.
        switch (this.selector) {
            case 0:
                CoachVerificationPlayersPresenter.onCaptchasLoaded(this.presenter, (TeamAPI.VerifyCoachCAPTCHAS) obj);
                return;
            default:
                CoachVerificationPlayersPresenter.onCaptchasLoadFailed(this.presenter, (Throwable) obj);
                return;
        }
    }
}
