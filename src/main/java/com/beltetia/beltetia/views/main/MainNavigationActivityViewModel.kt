/*
 * Chooses the main navigation layout from the current user's role, picks the landing tab, and
 * emits one-shot startup events (terms, welcome deeplink, or a server-provided deeplink). `init`
 * must run first: it fills the `lateinit` `currentUser`, subscribes to user and team updates,
 * publishes the first layout state, then runs `checkMe`. Each later user emission re-publishes the
 * layout through `navigationLayoutState`. The role checks read `UserCache` rather than the
 * `currentUser` field. `onCleared` disposes the subscriptions.
 */
package com.beltetia.beltetia.views.main

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.UserCache
import com.beltetia.data.service.MeApiImpl
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.isOfTheScoutKind
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.NavigationType
import com.beltetia.ui.deeplink.deeplink
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jonathanfinerty.once.Once

@HiltViewModel
class MainNavigationActivityViewModel @Inject constructor(
    private val meAPI: MeApiImpl,
    private val notificationsInteractor: NotificationsInteractor,
    private val authInteractor: AuthInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : ViewModel() {

    private val _navigationLayoutState: MutableLiveData<NavigationLayoutState> = MutableLiveData()
    val navigationLayoutState: LiveData<NavigationLayoutState> get() = _navigationLayoutState

    /**
     * One-shot events for the activity. They go through `SingleLiveEvent`, so a consumed modal is
     * not replayed.
     */
    sealed class SingleEvent {
        class ShowStartupDeeplink(val deeplink: Deeplink, val recheck: Boolean = false) : SingleEvent()
        object ShowTerms : SingleEvent()
    }

    val singleLiveEvents = SingleLiveEvent<SingleEvent>()

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var fetchNotificationsDisposable: Disposable? = null
    private var getMeDisposable: Disposable? = null
    private var getShieldCampaignDisposable: Disposable? = null
    private var getUnreadNotificationsCountDisposable: Disposable? = null
    /**
     * This is `MEMBERSHIP` only when the welcome flag was still pending at `init`. Otherwise it is
     * null and does not affect the landing tab.
     */
    private var showWelcomeUnitedTab: NavigationType? = null
    private var landingTabFromIntent: NavigationType? = null
    private var landingTabAPIOverride: NavigationType? = null
    private var source: Origin? = null

    /**
     * This is non-null only while `updateNavigationLayoutState` runs inside the subscription.
     * `setValue` notifies active observers synchronously, so they can compare the old user with
     * the new one.
     */
    var previousCurrentUser: User? = null
    /**
     * Reading this before `init` throws `UninitializedPropertyAccessException`.
     */
    lateinit var currentUser: User

    @SuppressLint("RxSubscribeOnError")
    private fun observeExternalEvents() {
        // An emission from either stream replaces `currentUser` and recomputes the layout. The
        // work happens on the main thread because `setValue` requires it.
        Observable.merge(
            currentUserInteractor.userObservable,
            currentUserInteractor.userTeamsObservable,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                previousCurrentUser = currentUser
                currentUser = it
                updateNavigationLayoutState()
                previousCurrentUser = null
            }
            .addTo(disposables)
    }

    /**
     * The branches are checked in priority order. A user who is both coaching and a supporter gets
     * `COACH`, and someone with no cached user falls through to `PLAYER`.
     */
    private fun getViewState(): NavigationLayoutState {
        return when {
            isUserCoaching() -> NavigationLayoutState.COACH
            isUserSupporter() -> NavigationLayoutState.SUPPORTER
            isUserScout() -> NavigationLayoutState.SCOUT
            else -> NavigationLayoutState.PLAYER
        }
    }

    private fun updateNavigationLayoutState() {
        _navigationLayoutState.setValue(getViewState())
    }

    /**
     * `currentUser` is assigned before `observeExternalEvents` and `checkMe`, because both read
     * it. The welcome flag is read here before `checkMe` marks it done, so on that same launch the
     * landing tab is `MEMBERSHIP` and the welcome deeplink is also posted.
     */
    fun init(source: Origin?, landingTabFromIntent: NavigationType?) {
        showWelcomeUnitedTab =
            if (Once.needToDo("SHOW_WELCOME_MEMBER")) NavigationType.MEMBERSHIP else null
        this.landingTabFromIntent = landingTabFromIntent
        this.source = source
        this.landingTabAPIOverride = Bootstrap.INSTANCE?.defaultLandingTab.let { NavigationType.fromApiName(it) }
        currentUser = currentUserInteractor.requireUser
        observeExternalEvents()
        updateNavigationLayoutState()
        checkMe()
    }

    /**
     * Signed-out users get no modals. Otherwise only one branch fires, in this order: pending
     * terms, then the first-time welcome, then the server startup deeplink. The last is skipped
     * when the screen was opened from onboarding.
     */
    private fun checkMe() {
        if (!authInteractor.isSignedIn) {
            return
        }
        if (currentUser.termsUrl != null) {
            singleLiveEvents.postValue(SingleEvent.ShowTerms)
        } else if (Once.needToDo("SHOW_WELCOME_MEMBER")) {
            singleLiveEvents.postValue(
                SingleEvent.ShowStartupDeeplink(
                    DeeplinkType.WELCOME_MEMBER.deeplink
                        .setDeeplinkSource(ViewOrigin.SUBSCRIPTION),
                    recheck = true
                )
            )
            // The flag is marked after posting, so the welcome deeplink appears only once per
            // install.
            Once.markDone("SHOW_WELCOME_MEMBER")
        } else if (source != ViewOrigin.ONBOARDING) {
            checkForAsynchronousModals()
        }
    }

    fun checkForAsynchronousModals() {
        // `postValue` lets the result arrive from whatever thread the API emits on. A null
        // deeplink posts nothing.
        getShieldCampaignDisposable = meAPI.getStartupDeeplink(ViewOrigin.MAIN_NAVIGATION_ANDROID)
            .subscribe(
                { deeplink ->
                    if (deeplink != null) {
                        singleLiveEvents.postValue(
                            SingleEvent.ShowStartupDeeplink(
                                deeplink, recheck = false
                            )
                        )
                    }
                },
                // Errors are ignored
                { }
            )
    }

    /**
     * The first non-null value wins. For example, with no pending welcome, no tab in the intent
     * and no API default, a coaching user lands on `SEASON`.
     */
    fun landingNavigationType(): NavigationType {
        return showWelcomeUnitedTab ?: landingTabFromIntent ?: landingTabAPIOverride ?: landingTabFromUserRole()
    }

    public override fun onCleared() {
        // `clear` disposes every subscription added through `addTo`. The individually held
        // disposables are released separately below.
        disposables.clear()
        getShieldCampaignDisposable?.dispose()
        fetchNotificationsDisposable?.dispose()
        getMeDisposable?.dispose()
        getUnreadNotificationsCountDisposable?.dispose()
        super.onCleared()
    }

    fun onNavigationItemSelected(navigationType: NavigationType) {
        // Only selecting `MATCHES` forces a notification refresh; other tabs do nothing here.
        if (navigationType == NavigationType.MATCHES) {
            reloadNotifications(force = true)
        }
    }

    private fun isUserCoaching(): Boolean {
        return UserCache.getCurrentUser()?.isCoaching ?: false
    }

    private fun isUserScout(): Boolean {
        return UserCache.getCurrentUser()?.isOfTheScoutKind() ?: false
    }

    private fun isUserSupporter(): Boolean {
        return UserCache.getCurrentUser()?.isSupporter() ?: false
    }

    private fun landingTabFromUserRole(): NavigationType {
        return getViewState().defaultTab
    }

    fun reloadNotifications(force: Boolean = false) {
        notificationsInteractor.updateNotifications(force)
    }

    /**
     * Maps each layout to its fallback landing tab, which `landingTabFromUserRole` uses. Only
     * `COACH` starts on `SEASON`.
     */
    enum class NavigationLayoutState(val defaultTab: NavigationType) {
        COACH(NavigationType.SEASON),
        PLAYER(NavigationType.MATCHES),
        SUPPORTER(NavigationType.MATCHES),
        SCOUT(NavigationType.MATCHES)
    }
}
