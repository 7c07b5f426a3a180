/*
 * Keeps a user's skills overview and refreshes it when skills are changed elsewhere in the app.
 * The init block subscribes to five app-wide event streams on the main thread. Four of them
 * trigger load again, and the skill-video-added stream emits a one-shot gallery event instead.
 * setParams should run before load so the request carries the intended slug. Load results flow
 * into the mutator, which feeds liveData. All subscriptions, including in-flight loads, share one
 * CompositeDisposable that onCleared releases.
 */
package com.beltetia.ui.view.skills.overview

import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.SkillsInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.EndorseEvent
import com.beltetia.domain.observable.HighlightedSkillsChangedEvent
import com.beltetia.domain.observable.MediaItemSkillVideoAddedEvent
import com.beltetia.domain.observable.MediaItemSkillsUpdatedEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class SkillsOverviewViewModel @Inject constructor(
    private val skillsInteractor: SkillsInteractor
) : ViewModel(), ViewModelDisposables {

    /**
     * Stays null until setParams is called, and load passes it as is, null included.
     */
    private var userSlug: String? = null
    private val basicDisposables = BasicViewModelDisposables()
    /**
     * Delegates to the basic holder so that onCleared disposes every subscription added here.
     */
    override val disposables: CompositeDisposable
        get() = basicDisposables.disposables
    /**
     * Receives each load result and state, and liveData observes it, so observers only see what
     * load pushes in.
     */
    private val mutator = StateLiveData.Mutator<User>()
    val liveData = StateLiveData(mutator)
    /**
     * Carries the userSkillId of a newly added skill video and is delivered once rather than
     * replayed.
     */
    val openSkillGalleryEvent = SingleLiveEvent<Long>()

    /**
     * These subscriptions exist for the whole ViewModel lifetime, independent of whether load has
     * been called.
     */
    init {
        HighlightedSkillsChangedEvent.highlightedSkillsChangedEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onHighlightedSkillsChanged, { it.handle() })
            .addTo(disposables)

        MediaItemSkillVideoAddedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSkillVideoAdded, { it.handle() })
            .addTo(disposables)

        MediaItemSkillsUpdatedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSkillsUpdated, { it.handle() })
            .addTo(disposables)

        MediaItemUpdatedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMediaItemUpdated, { it.handle() })
            .addTo(disposables)

        EndorseEvent.endorseObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onEndorsed, { it.handle() })
            .addTo(disposables)
    }

    /**
     * Disposes both the event subscriptions and any pending getSkillsOverview request.
     */
    override fun onCleared() = basicDisposables.onCleared()

    fun setParams(userSlug: String?) {
        this.userSlug = userSlug
    }

    /**
     * Each call adds a new subscription without disposing earlier ones, so repeated events can
     * leave several requests running at once.
     */
    fun load() {
        singleAsync { skillsInteractor.getSkillsOverview(userSlug) }
            .subscribe(mutator)
            .addTo(disposables)
    }

    private fun onHighlightedSkillsChanged(event: HighlightedSkillsChangedEvent) {
        load()
    }

    private fun onSkillsUpdated(event: MediaItemSkillsUpdatedEvent) {
        load()
    }

    private fun onSkillVideoAdded(event: MediaItemSkillVideoAddedEvent) {
        // postValue makes this callable from any thread, and it does not reload the overview.
        openSkillGalleryEvent.postValue(event.userSkillId)
    }

    private fun onMediaItemUpdated(event: MediaItemUpdatedEvent) {
        load()
    }

    private fun onEndorsed(event: EndorseEvent) {
        load()
    }
}
