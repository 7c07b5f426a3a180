/*
 * Stateless RxJava mapping Function for the onboarding flow: selector 0 maps a User through
 * OnboardingFlow.defaultUserInfo, and any other value maps an AbTestBucketListModel through
 * OnboardingFlow.toUnit.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.abtests.AbTestBucketListModel;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

public final class OnboardingMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return OnboardingFlow.defaultUserInfo((User) obj);
            default:
                return OnboardingFlow.toUnit((AbTestBucketListModel) obj);
        }
    }

    public OnboardingMapper(int i) {
        this.selector = i;
    }

    public final int selector;
}
