/*
 * Loads the post cards for one match page and exposes them, with loading and error state, as
 * LiveData. The init method stores the match slug and calls loadData. loadData builds a Single in
 * getCardsObservable and passes it, with the loading and error LiveData, to call. Three event
 * streams, subscribed at construction, trigger a reload when the bio changes, when the shown match
 * changes, or when a media item in a shown card is updated. All three subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.beltetia.ui.view.matches.page

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.MediaPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.find
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.observable.BioUpdatedEvent
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.lib.extension.rxandroid.subscribeMain
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.call
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class MatchPageViewModel @Inject constructor(
    application: Application,
    val currentUserInteractor: CurrentUserInteractor,
    val matchesAPI: MatchInteractor,
    val meAPI: MeInteractor
) : AndroidViewModel(application) {

    /**
     * Stays null until init runs, and a null slug sends getCardsObservable to the user-based
     * fallback cards.
     */
    private var matchSlug: String? = null

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val postCardsLiveData = MutableLiveData<List<PostCard>>()

    /**
     * Holds all three event subscriptions so that onCleared can dispose them together.
     */
    private val bag = CompositeDisposable()

    /**
     * These subscriptions start at construction, before init sets the slug, so events can arrive
     * while matchSlug is still null.
     */
    init {
        subscribeToMatchChangedEvents()
        subscribeToBioUpdatedEvents()
        subscribeToMediaItemUpdatedEvents()
    }

    fun init(matchSlug: String?) {
        this.matchSlug = matchSlug
        loadData()
    }

    public override fun onCleared() {
        bag.clear()
        super.onCleared()
    }

    /**
     * Each call starts a fresh load with the current slug, so the event handlers and the view can
     * both use it to refresh.
     */
    fun loadData() {
        val observable = getCardsObservable()

        postCardsLiveData.call(observable, loadingLiveData, errorLiveData)
    }

    /**
     * Match cards are used when a slug is set and the interactor returns a non-null Single.
     * Otherwise supporters get one local empty-state card, and other users get the no-matches
     * cards from meAPI.
     */
    private fun getCardsObservable(): Single<List<PostCard>> {
        val matchSlug = this.matchSlug
        if (matchSlug != null) {
            val observable = matchesAPI.getMatchPostCards(matchSlug, ViewOrigin.MATCHES)
            if (observable != null) {
                return observable
            }
        }
        val currentUser = currentUserInteractor.requireUser
        return if (currentUser.isSupporter()) {
            Single.just(
                listOf(
                    DualCtaPostCardView.newEmptySupporterStateCard(getApplication())
                )
            )
        } else {
            meAPI.getNoMatchesPostCards(ViewOrigin.MATCHES)
        }
    }

    private fun subscribeToBioUpdatedEvents(): Boolean {
        return bag.add(
            BioUpdatedEvent.bioChangedObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loadData() },
                    { it.handle() }
                )
        )
    }

    private fun subscribeToMatchChangedEvents(): Boolean {
        return bag.add(
            MatchChangedEvent.matchChangedObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Events for any other match are ignored.
                        if (it.matchSlug == matchSlug) {
                            loadData()
                        }
                    },
                    { it.handle() }
                )
        )
    }

    private fun subscribeToMediaItemUpdatedEvents() {
        // While postCardsLiveData has no value yet, the let block is skipped and the event causes
        // no reload.
        MediaItemUpdatedEvent.observable.subscribeMain(
            onNext = {
                val event = this
                postCardsLiveData.value?.let { list ->
                    // Reload only when a shown media card refers to the updated item
                    val isChanged = list.find(MediaPostCard::class)
                        .any { it.postCard.data?.mediaItemId == event.mediaItem.id }
                    if (isChanged) {
                        loadData()
                    }
                }
            }
        ).addTo(bag)
    }

    companion object {
        /**
         * Delegated extension property that reads and writes the slug in a Bundle under the
         * match_slug key.
         */
        var Bundle.matchSlug: String? by BundleExtraString("match_slug")
    }
}
