/*
 * Bundles six RxJava mapping steps of the onboarding flow into one Function. Each step is bound to
 * the User captured at construction, and the selector picks which OnboardingFlow or
 * OnboardingFlow$inviteToTeam$1 helper receives that user plus the emitted item.
 */
package com.beltetia.beltetia.views.onboarding;

import com.beltetia.domain.models.team.Team;
import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.views.match.inputv2.MatchSavedOutput;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class InviteToTeamFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Case 0 expects a Team and case 3 a MatchSavedOutput; cases 1, 2, 4 and the default all
        // expect a Unit, and any selector outside 0 to 4 lands in the default.
        switch (selector) {
            case 0:
                return OnboardingFlow$inviteToTeam$1.userAfterTeam(user, (Team) obj);
            case 1:
                return OnboardingFlow$inviteToTeam$1.userAfterUnit(user, (Unit) obj);
            case 2:
                return OnboardingFlow.returnUser(user, (Unit) obj);
            case 3:
                return OnboardingFlow.keepUser(user, (MatchSavedOutput) obj);
            case 4:
                return OnboardingFlow.justUserSource(user, (Unit) obj);
            default:
                return OnboardingFlow.returnInitialUser(user, (Unit) obj);
        }
    }

    public InviteToTeamFunction(int i, User user) {
        this.selector = i;
        this.user = user;
    }

    public final int selector;
    public final User user;
}
