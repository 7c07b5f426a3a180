/*
 * Exposes the held flow's refreshCurrentUser as a function from Unit to a user stream, passing
 * Unit straight through.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class RefreshCurrentUserReference(private val receiver: OnboardingFlow) : (Unit) -> Observable<User> {
    override fun invoke(p1: Unit): Observable<User> = receiver.refreshCurrentUser(p1)
}
