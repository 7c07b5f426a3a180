/*
 * Forwards a UserInfo to the held flow's determineUserRole and returns the resulting UserInfo
 * stream.
 */
package com.beltetia.beltetia.views.onboarding

import io.reactivex.Observable

private class DetermineUserRoleReference(private val receiver: OnboardingFlow) : (UserInfo) -> Observable<UserInfo> {
    override fun invoke(p1: UserInfo): Observable<UserInfo> = receiver.determineUserRole(p1)
}
