/*
 * Function wrapper over an OnboardingFlow whose every call goes straight to endFlowAndCelebrate
 * with the given user.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class HandlePlayerEndFlowAndCelebrateReference(private val receiver: OnboardingFlow) : (User) -> Observable<User> {
    override fun invoke(p1: User): Observable<User> = receiver.endFlowAndCelebrate(p1)
}
