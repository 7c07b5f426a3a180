/*
 * Turns a user into a UserInfo stream by forwarding the call to the held flow's
 * determineCountryAndState.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class DetermineCountryAndStateReference(private val receiver: OnboardingFlow) : (User) -> Observable<UserInfo> {
    override fun invoke(p1: User): Observable<UserInfo> = receiver.determineCountryAndState(p1)
}
