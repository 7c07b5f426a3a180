/*
 * Maps an emitted User through one of two static OnboardingFlow helpers; the selector also fixes
 * which type the owner object is cast to.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

public final class OnboardingUserFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                // The owner must be an OnboardingFlow for selector 0 and a UserInfo for any other
                // value, or the cast throws ClassCastException when an item arrives.
                return OnboardingFlow.resolveCountryStep((OnboardingFlow) owner, (User) obj);
            default:
                return OnboardingFlow.copyWithPlayerRole((UserInfo) owner, (User) obj);
        }
    }

    public OnboardingUserFunction(Object obj, int i) {
        this.selector = i;
        owner = obj;
    }

    public final int selector;
    public final Object owner;
}
