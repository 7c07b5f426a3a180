/*
 * Takes a Unit trigger and returns the user stream from the held flow's refreshCurrentUser,
 * passing the Unit along.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class HandlePlayerRefreshCurrentUserReference(private val receiver: OnboardingFlow) : (Unit) -> Observable<User> {
    override fun invoke(p1: Unit): Observable<User> = receiver.refreshCurrentUser(p1)
}
