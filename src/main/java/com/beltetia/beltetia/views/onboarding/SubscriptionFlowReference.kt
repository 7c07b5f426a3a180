/*
 * Function object that passes a user to the held flow's subscriptionFlow and returns its stream.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class SubscriptionFlowReference(private val receiver: OnboardingFlow) : (User) -> Observable<User> {
    override fun invoke(p1: User): Observable<User> = receiver.subscriptionFlow(p1)
}
