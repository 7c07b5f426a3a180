/*
 * Passes the given user through unchanged, wrapping it in an Observable that emits just that user.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

private object CheckMatchInputLambda : (User) -> Observable<User> {
    override fun invoke(u: User): Observable<User> {
        return Observable.just(u)
    }
}
