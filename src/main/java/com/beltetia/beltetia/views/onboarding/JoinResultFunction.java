/*
 * Maps items in the onboarding flow through one of three static OnboardingFlow helpers, each given
 * the flow and UserInfo captured at construction along with the item.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

public final class JoinResultFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Selector 0 expects a User; 1 and every other value expect a JoinResult, which goes to
        // continuePlayerFlowFor for 1 and to continueCoachFlowFor otherwise.
        switch (selector) {
            case 0:
                return OnboardingFlow.mapUserWithRole(flow, info, (User) obj);
            case 1:
                return OnboardingFlow.continuePlayerFlowFor(flow, info, (JoinResult) obj);
            default:
                return OnboardingFlow.continueCoachFlowFor(flow, info, (JoinResult) obj);
        }
    }

    public JoinResultFunction(OnboardingFlow onboardingFlow, UserInfo userInfo, int i) {
        this.selector = i;
        flow = onboardingFlow;
        info = userInfo;
    }

    public final int selector;
    public final OnboardingFlow flow;
    public final UserInfo info;
}
