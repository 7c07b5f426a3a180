/*
 * Forwards a user to the held flow's refreshAbTests and returns its Unit stream rather than a
 * user.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable
import kotlin.Unit

private class RefreshAbTestsReference(private val receiver: OnboardingFlow) : (User) -> Observable<Unit> {
    override fun invoke(p1: User): Observable<Unit> = receiver.refreshAbTests(p1)
}
