/*
 * Maps items while priming match input, passing the OnboardingFlow and User captured at
 * construction to one of two static helpers along with the item.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

public final class PrimeForMatchFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Selector 0 expects a NewMatch and calls the OnboardingFlow$primeForMatchInput$1 helper;
        // any other value expects a String and calls OnboardingFlow.performMatchInputFor.
        switch (selector) {
            case 0:
                return OnboardingFlow$primeForMatchInput$1.performInputForMatch(flow, user, (NewMatch) obj);
            default:
                return OnboardingFlow.performMatchInputFor(flow, user, (String) obj);
        }
    }

    public PrimeForMatchFunction(int i, User user, OnboardingFlow onboardingFlow) {
        this.selector = i;
        flow = onboardingFlow;
        this.user = user;
    }

    public final int selector;
    public final OnboardingFlow flow;
    public final User user;
}
