/*
 * Keeps the signed-in user in a process-wide singleton whose value lives in
 * LocalDataCache.data.cachedUser, and broadcasts changes through three PublishSubjects. Writing
 * currentUser stores the value, registers it with the Intercom controller and emits it on the user
 * subject, then compares old and new teams and subscription to decide whether the other two
 * subjects fire. init must run first: it sets the lateinit fields that the setter and requireUser
 * use, and subscribes to match-changed and reload-me events so each one starts a getMe fetch.
 * Saves to disk are started but never awaited.
 */
package com.beltetia.data

import android.annotation.SuppressLint
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.controllers.IntercomRegistrationController
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.RequestReloadMeEvent
import com.beltetia.domain.observable.TeamsChangedEvent
import com.beltetia.domain.utils.extensions.isOnAnActiveTeam
import com.beltetia.utils.TLog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.PublishSubject

object UserCache : CurrentUserInteractor, ObserveCurrentUserTeams {


    @JvmStatic
    @Transient
    var currentUserChanged: PublishSubject<User> = PublishSubject.create()

    @JvmStatic
    @Transient
    var currentUserTeamsChanged: PublishSubject<User> = PublishSubject.create()

    @JvmStatic
    @Transient
    var currentUserSubscriptionChanged: PublishSubject<User> = PublishSubject.create()

    @JvmStatic
    fun clearCurrentUser() {
        currentUser = null
        LocalDataCache.saveDataAsync() // Fire & forget
    }

    /**
     * Subscribers of the user and teams subjects receive onComplete; the getters read the fields
     * on each call, so later subscribers get the new subjects. The subscription subject is left
     * unchanged.
     */
    @JvmStatic
    fun completeAndRecreateSubjects() {
        currentUserChanged.onComplete()
        currentUserTeamsChanged.onComplete()

        currentUserChanged = PublishSubject.create()
        currentUserTeamsChanged = PublishSubject.create()
    }

    // Reading reports a missing user; writing stores it and notifies the listeners.
    @JvmStatic
    var currentUser: User?
        get() = getCurrentUser(true)
        set(value) {
            // Tracking is off here so an empty cache before the first write is not reported as an
            // error.
            val oldUser = getCurrentUser(false)
            LocalDataCache.data.cachedUser = value
            // Throws UninitializedPropertyAccessException if init has not set the controller.
            intercomRegistrationController.registerCurrentUser()
            notifyCurrentUserChanged()
            // Assigning null skips both comparisons, so the teams and subscription subjects do not
            // fire on sign-out.
            value?.run {
                checkTeamsUpdated(oldUser, this)
                checkSubscriptionUpdate(oldUser, this)
            }
        }

    lateinit var intercomRegistrationController: IntercomRegistrationController
    lateinit var authInteractor: AuthInteractor

    @SuppressLint("CheckResult")
    private fun initRefreshMeObservables(meInteractor: MeInteractor) {
        // Each match change starts a getMe call whose result and errors are dropped; the
        // subscription is kept for the life of the process.
        MatchChangedEvent
            .matchChangedObservable
            .subscribe(
                { this.refreshMeOnMatchChanged(meInteractor, it) },
                { this.ignoreMatchChangedError(it) }
            )

        // A failed getMe is handled and turned into an empty Maybe, so the outer stream stays
        // alive and later reload requests still fetch. The outer error handler sees only errors
        // from the event stream itself.
        RequestReloadMeEvent
            .requestReloadMeEvent
            .flatMapMaybe { event ->
                Single.wrap(this.getMeForReload(meInteractor, event))
                    .toMaybe()
                    .doOnError { handleReloadError(it) }
                    .onErrorComplete()
            }
            .subscribe({ ignoreUserRefreshed(it) }, { handleReloadError(it) })
    }

    @JvmStatic
    val currentUserSlug: String?
        get() = currentUser?.slug

    override fun currentUserTeams(): Observable<User> {
        return currentUserTeamsChanged
    }

    override val userObservable: Observable<User>
        get() = currentUserChanged

    override val userSubscriptionObservable: Observable<User>
        get() = currentUserSubscriptionChanged

    override val userTeamsObservable: Observable<User>
        get() = currentUserTeamsChanged

    @JvmStatic
    fun isCurrentUser(user: User?): Boolean {
        // False when the user or its slug is null, or when no user is cached.
        return user?.slug?.equals(currentUserSlug) ?: false
    }

    override fun isIt(user: User?): Boolean {
        return isCurrentUser(user)
    }

    override val requireUser: User
        get() = user.invoke() ?: run {
            authInteractor.signOut()
            User()
        }

    @JvmStatic
    fun isPrimaryTeam(teamSlug: String?): Boolean {
        if (teamSlug == null) return false
        // True only when the slug matches and isPrimary is true; a null team gives false.
        return currentUser?.team?.slug == teamSlug && currentUser?.team?.isPrimary ?: false
    }

    private fun ignoreUserRefreshed(user: User) {}

    private fun getMeForReload(interactor: MeInteractor, event: RequestReloadMeEvent): SingleSource<User> {
        return interactor.getMe()
    }

    private fun ignoreMeResponse(user: User) {}

    private fun refreshMeOnMatchChanged(
        meInteractor: MeInteractor,
        event: MatchChangedEvent
    ) {
        meInteractor.getMe().subscribe(
            { this.ignoreMeResponse(it) },
            { this.ignoreMeFetchError(it) }
        )
    }

    private fun ignoreMatchChangedError(e: Throwable) {}

    private fun handleReloadError(e: Throwable) {
        e.handle()
    }

    private fun ignoreMeFetchError(e: Throwable) {}

    fun init(
        meInteractor: MeInteractor,
        intercomRegistrationController: IntercomRegistrationController,
        authClient: AuthInteractor
    ) {
        this.intercomRegistrationController = intercomRegistrationController
        this.authInteractor = authClient

        initRefreshMeObservables(meInteractor)
    }

    @JvmStatic
    fun getCurrentUser(trackException: Boolean = false): User? {
        // Reports a missing user when asked to, but returns null rather than throwing.
        val cachedUser = LocalDataCache.data.cachedUser
        if (trackException && cachedUser == null) {
            ErrorHandler.trackException(NullPointerException("User.getCurrentUser() (LocalDataCache.data.cachedUser) was null."))
        }
        return cachedUser
    }

    fun checkSubscriptionUpdate(oldUser: User?, user: User) {
        // Compares with equals, so a missing old user and a null new subscription count as equal,
        // and nothing is emitted.
        if (oldUser?.subscription != user.subscription) {
            currentUserSubscriptionChanged.onNext(user)
        }
    }

    fun checkTeamsUpdated(oldUser: User?, user: User) {
        // Null team lists count as empty. The comparison goes by position, so the same teams in a
        // new order count as a change; nothing is emitted when no one observes.
        val teams = oldUser?.teams ?: emptyList()
        val newTeams = user.teams ?: emptyList()
        if (currentUserTeamsChanged.hasObservers() && !teams.toTypedArray().contentDeepEquals(newTeams.toTypedArray())) {
            notifyCurrentUserTeamChanged()
        }
    }

    @JvmStatic
    fun notifyCurrentUserChanged() {
        if (currentUserChanged.hasObservers()) {
            // Emits the value read back from the cache, and the data is saved even when there are
            // no observers.
            getCurrentUser()?.let {
                currentUserChanged.onNext(it)
            }
        }
        LocalDataCache.saveDataAsync() // fire and forget
    }

    @JvmStatic
    fun notifyCurrentUserTeamChanged() {
        // Only logs; the teams subject still fires and TeamsChangedEvent is raised whether or not
        // anyone observes.
        if (currentUser?.isOnAnActiveTeam != true) {
            TLog.s("notifyCurrentUserTeamChanged currentUser")
        }
        if (currentUserTeamsChanged.hasObservers()) {
            currentUser?.let {
                currentUserTeamsChanged.onNext(it)
            }
        }
        TeamsChangedEvent.onTeamsChangedEvent()
    }

    @JvmStatic
    fun isCurrentUser(slugIdentifier: String?): Boolean {
        return slugIdentifier?.equals(currentUserSlug) ?: false
    }

    fun hasActiveTeam(): Boolean {
        return currentUser?.isOnAnActiveTeam ?: false
    }

    /**
     * Reads currentUser on each call, so it returns the latest value and reports a missing user.
     */
    override val user: () -> User? = { currentUser }

    override fun isIt(userSlug: String?): Boolean {
        return isCurrentUser(userSlug)
    }
}
