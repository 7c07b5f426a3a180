/*
 * Maps a Unit trigger to the user stream produced by refreshCurrentUser on the wrapped
 * OnboardingFlow.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private class PlayerRefreshCurrentUserReference(private val receiver: OnboardingFlow) : (Unit) -> Observable<User> {
    override fun invoke(p1: Unit): Observable<User> = receiver.refreshCurrentUser(p1)
}
