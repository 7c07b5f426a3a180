/*
 * Declares access to the current user: observables of the user, its subscription and its teams, a
 * nullable lookup, a non-null accessor, and identity checks by slug or by object.
 */
package com.beltetia.domain.currentuser

import com.beltetia.domain.models.user.User

import io.reactivex.Observable

public interface CurrentUserInteractor {
    public val userObservable: Observable<User>
    public val requireUser: User
    public val user: () -> User?
    public val userSubscriptionObservable: Observable<User>
    public val userTeamsObservable: Observable<User>

    public fun isIt(userSlug: String?): Boolean
    public fun isIt(user: User?): Boolean
}
