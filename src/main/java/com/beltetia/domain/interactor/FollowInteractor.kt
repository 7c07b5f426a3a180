/*
 * Changes follow state and broadcasts the changes. postFollowing builds from a type and slug and
 * returns a Followable directly. follow and unfollow start from an existing Followable and return
 * a Disposable the caller can keep. Every mutator takes an optional onError lambda instead of
 * surfacing errors through a stream.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.observable.FollowableChangedEvent
import com.beltetia.domain.utils.analytics.events.Tracking
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface FollowInteractor {

    fun postFollowing(
        following: Boolean,
        type: Followable.FollowableType,
        slug: String,
        followableName: String?,
        source: Origin,
        tracking: Tracking? = null,
        onError: ((Throwable) -> Unit)? = null
    ): Followable

    fun follow(
        followable: Followable,
        tracking: Tracking?,
        source: Origin,
        onError: ((Throwable) -> Unit)? = null
    ): Disposable

    fun unfollow(
        followable: Followable,
        tracking: Tracking?,
        source: Origin,
        onError: ((Throwable) -> Unit)? = null
    ): Disposable

    /**
     * Streams FollowableChangedEvent values, letting other screens react to follow changes made
     * through this interface.
     */
    fun subscribeToChanges(): Observable<FollowableChangedEvent>
}
