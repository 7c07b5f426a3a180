/*
 * Adapts an OnboardingFlow into a function from UserInfo to a user stream by calling its
 * checkOnboardingCompletion.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class CheckOnboardingCompletionReference(private val receiver: OnboardingFlow) : (UserInfo) -> Observable<User> {
    override fun invoke(p1: UserInfo): Observable<User> = receiver.checkOnboardingCompletion(p1)
}
