/*
 * Loads one user profile by slug and publishes it through a StateLiveData fed by its Mutator.
 * Callers must call init first: it stores the slug and starts the load, and a null slug is
 * reported as an error instead. A successful load passes through update, which watches team change
 * events for the loaded user and fires refreshLiveData when a change concerns that user's team or
 * club. On the signed-in user's own profile, init also listens to user, skill and media events,
 * and each of them triggers reload. All subscriptions go into disposables, so they end with the
 * view model.
 */
package com.beltetia.ui.view.profile

import android.annotation.SuppressLint
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isMemberOfClub
import com.beltetia.domain.observable.HighlightedSkillsChangedEvent
import com.beltetia.domain.observable.MediaItemSkillVideoAddedEvent
import com.beltetia.domain.observable.MediaItemSkillsUpdatedEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.domain.utils.extensions.isMemberOfTeam
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

@HiltViewModel
class UserProfileViewModel @Inject constructor(private val userInteractor: UserInteractor, val currentUser: CurrentUserInteractor) : RxViewModel() {

    /**
     * Set by init; calling load before init throws, as reading an unset lateinit property does in
     * Kotlin.
     */
    lateinit var userSlug: String

    private val mutator = StateLiveData.Mutator<User>()
    val liveData = StateLiveData(mutator)
    val refreshLiveData = SingleLiveEvent<Boolean>()
    /**
     * Setting a new subscription disposes the old one, so only the team listener from the latest
     * update stays active.
     */
    private val teamSubscription = SerialDisposable().also { it.addTo(disposables) }

    @SuppressLint("RxSubscribeOnError")
    private fun update(user: User) {
        // Profiles without a slug are ignored, so no team listener is set up for them.
        if(user.userSlug == null) return

        // Don't do anything if its another user profile
        if (::userSlug.isInitialized && user.userSlug != userSlug) return

        // For some reason the profile is still not initialized
        if(!::userSlug.isInitialized) {
            // init stores the slug and starts another load, whose result comes back through this
            // method.
            init(user.userSlug)
        }

        // For example, if the loaded user is in the team named by the event, refreshLiveData
        // fires. The check uses the user as loaded when this listener was set up.
        teamSubscription.set(TeamModifiedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { TeamModifiedEvent ->
                if (user.isMemberOfTeam(TeamModifiedEvent.teamSlug) || user.isMemberOfClub(TeamModifiedEvent.clubSlug)) {
                    refreshLiveData.call()
                }
            })
    }

    private fun loadUserProfile() {
        // On success, update runs first and the mutator then receives the user; errors go to the
        // mutator alone.
        singleAsync { userInteractor.getUserProfile(userSlug) }
            .doOnSuccess { update(it) }
            .subscribe(mutator)
            .addTo(disposables)
    }

    @SuppressLint("RxSubscribeOnError")
    fun init(userSlug: String?) {
        if(userSlug == null) {
            // The error reaches observers of liveData, and no load starts.
            mutator.error.value = NullPointerException("UserSLug was null")
            return
        }

        this.userSlug = userSlug

        // Only the user's own profile listens to these sources; any emission from them causes a
        // reload.
        if(currentUser.isIt(userSlug)) {
            Observable.merge(currentUser.userObservable, HighlightedSkillsChangedEvent.highlightedSkillsChangedEvent, MediaItemUpdatedEvent.observable, Observable.merge(MediaItemSkillsUpdatedEvent.observable, MediaItemSkillVideoAddedEvent.observable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    reload()
                }
                .addTo(disposables)
        }
        load()
    }

    fun reload() {
        load()
        // The refresh signal fires right away, before the new load finishes.
        refreshLiveData.call()
    }

    fun load() {
        loadUserProfile()
    }
}
