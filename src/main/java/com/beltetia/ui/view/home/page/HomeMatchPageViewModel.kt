/*
 * Feeds the home match page its post cards through LiveData. A caller must call init with the
 * page's match slug, which stores it and triggers loadData. loadData hands the card source chosen
 * by cardsObservable to call, along with the loading and error LiveData. Three event streams
 * subscribed at construction can trigger a reload: a match change for the same slug, any bio
 * update, and a media item update that touches a card already on screen. Every subscription lives
 * in bag and is cleared in onCleared.
 */
package com.beltetia.ui.view.home.page

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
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
class HomeMatchPageViewModel @Inject constructor(
    application: Application,
    val currentUserInteractor: CurrentUserInteractor,
    val matchesAPI: MatchInteractor,
    val meAPI: MeInteractor,
) : AndroidViewModel(application) {

    /**
     * Stays null until init is called, and null is also a valid value meaning the page has no
     * match, which selects one of the no-match card sources.
     */
    private var matchSlug: String? = null
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()
    val postCardsLiveData = MutableLiveData<List<PostCard>>()

    /**
     * Declared above the init block so that it is already initialised when the subscribe methods
     * add to it, because Kotlin runs initialisers and init blocks in declaration order.
     */
    private val bag = CompositeDisposable()

    init {
        subscribeToMatchChangedEvents()
        subscribeToBioUpdatedEvents()
        subscribeToMediaItemUpdatedEvents()
    }

    /**
     * Being a getter, this is rebuilt on every loadData, so a slug set by init or the supporter
     * check takes effect on the next load. A non-null slug always wins; otherwise supporters get
     * the local card and everyone else the remote no-matches cards.
     */
    private val cardsObservable: Single<List<PostCard>>
        get() = matchSlug?.let { slug ->
            matchesAPI.getMatchPostCards(slug, Origin.HOME)
        }
            ?: if (isSupporter(currentUserInteractor.requireUser)) {
                // Without a match, supporters get a local empty-state card instead of loading one
                Single.just(listOf(DualCtaPostCardView.newEmptySupporterStateCard(getApplication<Application>())))
            } else {
                meAPI.getNoMatchesPostCards(Origin.HOME)
            }

    /**
     * Only reloads when the event's slug equals this page's slug, so events for other matches are
     * ignored.
     */
    private fun subscribeToMatchChangedEvents() = bag.add(MatchChangedEvent.matchChangedObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { if (it.matchSlug == matchSlug) loadData() },
            { handle(it) }
        )
    )

    private fun subscribeToBioUpdatedEvents() = bag.add(BioUpdatedEvent.bioChangedObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ loadData() }) {
            handle(it)
        }
    )

    /**
     * If no cards have loaded yet, or no MediaPostCard's data has the event item's id, the event
     * is dropped without a reload.
     */
    private fun subscribeToMediaItemUpdatedEvents() {
        MediaItemUpdatedEvent.observable.subscribeMain { event ->
            val cards = postCardsLiveData.value ?: return@subscribeMain
            val mediaItemCards = cards.find<MediaPostCard>().find { it.postCard.data?.mediaItemId == event.mediaItem.id }

            if (mediaItemCards == null) return@subscribeMain

            loadData()

        }.addTo(bag)
    }

    fun init(matchSlug: String?) {
        this.matchSlug = matchSlug
        loadData()
    }

    fun loadData() {
        // The source is read through the getter here, so each call picks the branch that matches
        // the current slug and user.
        call(postCardsLiveData, cardsObservable, loadingLiveData, errorLiveData)
    }

    override fun onCleared() {
        // Disposes every event subscription so they stop calling loadData after the ViewModel is
        // gone.
        bag.clear()
        super.onCleared()
    }
    companion object {
        /**
         * Stores the slug in a Bundle under "match_slug".
         */
        var Bundle.matchSlug: String? by BundleExtraString("match_slug")
    }
}
