/*
 * Holds no state besides the selector: selector 0 passes an emitted User to a static
 * OnboardingFlow helper, and any other value passes a Throwable to showUnknownError.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

public final class OnboardingConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (selector) {
            case 0:
                OnboardingFlow.makeIntercomVisible((User) obj);
                return;
            default:
                OnboardingFlow.showUnknownError((Throwable) obj);
                return;
        }
    }

    public OnboardingConsumer(int i) {
        this.selector = i;
    }

    public final int selector;
}
