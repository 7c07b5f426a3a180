/*
 * Maps a Unit item by handing it, together with the captured selector, flow and user, to
 * OnboardingFlow$primeForMatchInput$1.chooseMatchOrUser, so the choice of result is made in that
 * method rather than in a switch here.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class PrimeForMatchUnitFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return OnboardingFlow$primeForMatchInput$1.chooseMatchOrUser(selector, flow, user, (Unit) obj);
    }

    public PrimeForMatchUnitFunction(int i, User user, OnboardingFlow onboardingFlow) {
        this.selector = i;
        flow = onboardingFlow;
        this.user = user;
    }

    public final int selector;
    public final OnboardingFlow flow;
    public final User user;
}
