/*
 * Exposes an Observable of User, which can emit more than once.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.user.User
import io.reactivex.Observable

interface ObserveCurrentUserTeams {
    fun currentUserTeams(): Observable<User>
}
