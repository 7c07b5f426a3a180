/*
 * Wraps an OnboardingFlow as a user-to-stream function that delegates each call to its
 * endFlowAndCelebrate method.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class EndFlowAndCelebrateReference(private val receiver: OnboardingFlow) : (User) -> Observable<User> {
    override fun invoke(p1: User): Observable<User> = receiver.endFlowAndCelebrate(p1)
}
