/*
 * Routes side effects of the onboarding flow's RxJava chains to thirteen static helpers on
 * OnboardingFlow and OnboardingFlow$primeForMatchInput$1. Each helper is called with the
 * OnboardingFlow captured at construction and the emitted item. The selector, fixed per instance,
 * decides which helper runs and what type the item is cast to.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.user.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class OnboardingFlowConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Item types by selector: 0, 8 and 10 take a Boolean; 1, 4, 7, 9 and 11 take a Throwable;
        // 2 and 5 a Disposable; 3 a User; 6 a Unit. Any value outside 0 to 11, negative ones
        // included, falls to the default, which also takes a User.
        switch (selector) {
            case 0:
                OnboardingFlow$primeForMatchInput$1.setLoadingState(flow, (Boolean) obj);
                return;
            case 1:
                OnboardingFlow$primeForMatchInput$1.clearLoadingOnError(flow, (Throwable) obj);
                return;
            case 2:
                OnboardingFlow.showLoadingOnCurrentUser(flow, (Disposable) obj);
                return;
            case 3:
                OnboardingFlow.hideLoadingOnUser(flow, (User) obj);
                return;
            case 4:
                OnboardingFlow.hideLoadingOnCurrentUserError(flow, (Throwable) obj);
                return;
            case 5:
                OnboardingFlow.showLoadingOnAbTests(flow, (Disposable) obj);
                return;
            case 6:
                OnboardingFlow.hideLoadingOnAbTests(flow, (Unit) obj);
                return;
            case 7:
                OnboardingFlow.hideLoadingOnAbTestError(flow, (Throwable) obj);
                return;
            case 8:
                OnboardingFlow.setLoadingState(flow, (Boolean) obj);
                return;
            case 9:
                OnboardingFlow.hideLoadingOnProfileError(flow, (Throwable) obj);
                return;
            case 10:
                OnboardingFlow.forwardLoadingState(flow, (Boolean) obj);
                return;
            case 11:
                OnboardingFlow.hideLoadingOnMatchError(flow, (Throwable) obj);
                return;
            default:
                OnboardingFlow.executeDoneAction(flow, (User) obj);
                return;
        }
    }

    public OnboardingFlowConsumer(OnboardingFlow onboardingFlow, int i) {
        this.selector = i;
        flow = onboardingFlow;
    }

    public final int selector;
    public final OnboardingFlow flow;
}
