/*
 * Passes each user to endFlowAndCelebrate on the wrapped OnboardingFlow and hands back the user
 * stream it returns.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class PlayerEndFlowAndCelebrateReference(private val receiver: OnboardingFlow) : (User) -> Observable<User> {
    override fun invoke(p1: User): Observable<User> = receiver.endFlowAndCelebrate(p1)
}
