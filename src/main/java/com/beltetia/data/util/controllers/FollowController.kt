/*
 * Sends follow and unfollow requests for users and partner channels, then reports the outcome to
 * analytics. follow and unfollow each build a Single that picks the user or partner API by
 * followableType and flips isFollowing optimistically. They move the result to the main thread and
 * hand the Single to perform, which applies the shared API schedulers and subscribes. The
 * Followable passed in is changed in place, so anyone holding it sees isFollowing change when the
 * request starts and change back if it fails. The postFollowing overloads choose follow or
 * unfollow from a Boolean, and one of them first builds a bare Followable from a slug and type.
 */
package com.beltetia.data.util.controllers

import com.beltetia.data.EmptyBody
import com.beltetia.data.Tracker
import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.FollowInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.interfaces.Followable.FollowableType
import com.beltetia.domain.observable.FollowableChangedEvent
import com.beltetia.domain.utils.analytics.events.Tracking
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowController @Inject constructor(
    private val userAPI: UserAPI,
    private val partnerChannelsApi: PartnerChannelsApi
) : FollowInteractor {

    /**
     * Optimistic update: doOnSubscribe sets isFollowing and publishes the change before the
     * request is sent, so observers see the new state at once. A failed request puts it back and
     * publishes that.
     */
    private fun followObservable(followable: Followable): Single<Followable> =
        when (followable.followableType) {
            // The when is used as an expression, so it must cover every FollowableType; USER goes
            // to the user API and PARTNER to the partner channels API.
            FollowableType.USER -> followUserObservable(followable)
            FollowableType.PARTNER -> followPartnerObservable(followable)
        }.doOnSubscribe {
            followable.isFollowing = true
            publishChange(followable)
        }.doOnError {
            followable.isFollowing = false
            publishChange(followable)
        }

    /**
     * Turns the partner API's Completable into a Single that emits the same Followable, marked as
     * followed, once the server accepts the request; the body is a FollowBody built with null.
     */
    private fun followPartnerObservable(followable: Followable): Single<Followable> =
        partnerChannelsApi
            .postFollow(followable.slug, PartnerChannelsApi.FollowBody(null))
            .toSingle {
                followable.isFollowing = true
                followable
            }

    /**
     * Same as the partner path but through the user API with an empty body; isFollowing is set
     * again on success, so the emitted object always reads true.
     */
    private fun followUserObservable(followable: Followable): Single<Followable> =
        userAPI
            .postFollow(followable.slug, EmptyBody())
            .toSingle {
                followable.isFollowing = true
                followable
            }

    override fun follow(
        followable: Followable,
        tracking: Tracking?,
        source: Origin,
        onError: ((Throwable) -> Unit)?
    ): Disposable {
        // Order matters: the revert in followObservable's doOnError runs first, so the caller's
        // onError already sees isFollowing back at false, and it runs on the main thread because
        // it comes after observeOn.
        val single = followObservable(followable)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onError?.invoke(it) }

        return perform(single, tracking, source)
    }

    private fun perform(
        single: Single<Followable>,
        tracking: Tracking?,
        source: Origin
    ): Disposable {
        // On success the analytics event takes the object's current isFollowing, so one handler
        // reports both follows and unfollows; errors reach handle() after any caller callback has
        // run.
        return single
            .compose(ApiScheduler.singleSchedulers())
            .subscribe({ followable ->
                trackAnalytics(followable, followable.isFollowing, tracking, source)
            }, { throwable ->
                throwable?.handle()
            })
    }

    override fun postFollowing(
        following: Boolean,
        type: FollowableType,
        slug: String,
        followableName: String?,
        source: Origin,
        tracking: Tracking?,
        onError: ((Throwable) -> Unit)?
    ): Followable {
        // Carries only what the request needs: isFollowing starts at the requested state and is
        // then updated in place by the Singles, including the revert on failure.
        val followable = object : Followable {
            override var isFollowing: Boolean = following
            override val followableName: String? = followableName
            override val followableType: FollowableType = type
            override val slug: String = slug
        }
        // The request runs in the background and the object is returned at once, before the server
        // answers, so its isFollowing can still change afterwards.
        postFollowing(following, followable, tracking, source, onError)
        return followable
    }

    override fun unfollow(
        followable: Followable,
        tracking: Tracking?,
        source: Origin,
        onError: ((Throwable) -> Unit)?
    ): Disposable {
        val single = unfollowObservable(followable)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onError?.invoke(it) }

        return perform(single, tracking, source)
    }

    private fun trackAnalytics(
        followable: Followable,
        follow: Boolean,
        tracking: Tracking?,
        source: Origin?
    ) {
        // A null source is reported as Origin.UNKNOWN, and the type is sent as the string form of
        // its propertyValue.
        Tracker.followedUser(
            follow,
            source ?: Origin.UNKNOWN,
            followable.followableType.propertyValue.toString(),
            followable.slug,
            tracking
        )
    }

    /**
     * Returns the subject held by FollowableChangedEvent itself, so every caller shares one stream
     * rather than one per controller.
     */
    override fun subscribeToChanges(): PublishSubject<FollowableChangedEvent> {
        return FollowableChangedEvent.followableChangedObservable
    }

    // / Helper methods

    fun postFollowing(
        following: Boolean,
        followable: Followable,
        tracking: Tracking?,
        source: Origin,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // true routes to follow and false to unfollow; with the default null onError, failures go
        // only to handle().
        if (following) {
            follow(followable, tracking, source, onError)
        } else {
            unfollow(followable, tracking, source, onError)
        }
    }

    /// Unfollow

    private fun unfollowObservable(followable: Followable): Single<Followable> =
        when (followable.followableType) {
            // Mirror of followObservable: the optimistic state is false on subscribe and goes back
            // to true if the request fails.
            FollowableType.USER -> unfollowUserObservable(followable)
            FollowableType.PARTNER -> unfollowPartnerObservable(followable)
        }.doOnSubscribe {
            followable.isFollowing = false
            publishChange(followable)
        }.doOnError {
            followable.isFollowing = true
            publishChange(followable)
        }

    /**
     * Deletes the partner follow by slug and emits the Followable with isFollowing false on
     * success.
     */
    private fun unfollowPartnerObservable(followable: Followable): Single<Followable> =
        partnerChannelsApi.deleteFollow(followable.slug).toSingle {
            followable.isFollowing = false
            followable
        }

    private fun unfollowUserObservable(followable: Followable): Single<Followable> =
        userAPI.deleteFollow(followable.slug).toSingle {
            followable.isFollowing = false
            followable
        }

    /**
     * Every optimistic flip and every revert goes through here, so one request publishes at most
     * two events: the flip and, on failure, the flip back.
     */
    private fun publishChange(followable: Followable) {
        FollowableChangedEvent.publish(followable)
    }
}
