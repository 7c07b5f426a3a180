/*
 * RxJava Consumer that routes each value to a CoachVerificationMatchesPresenter, with the selector
 * chosen at construction deciding the handler: 0 for a CAPTCHA selection response, any other value
 * for an error.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import com.beltetia.data.retrofit.service.TeamAPI;

import io.reactivex.functions.Consumer;

public final class CoachVerificationMatchesConsumer implements Consumer {
    public final int selector;
    public final CoachVerificationMatchesPresenter presenter;

    public CoachVerificationMatchesConsumer(CoachVerificationMatchesPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast must match the selector; an instance built with 0 but handed a Throwable throws
        // ClassCastException instead of reaching onCaptchaError.
        switch (this.selector) {
            case 0:
                this.presenter.onCaptchaResponse((TeamAPI.VerifyCoachCAPTCHASSelectionResponse) obj);
                return;
            default:
                this.presenter.onCaptchaError((Throwable) obj);
                return;
        }
    }
}
