/*
 * Shows one paged list of post cards set up from a PostCardsListParams. The page's endpoint, page
 * source and theme go to the generic post cards view, and the optional refresh flag and
 * empty-state texts adjust the view first. initView then subscribes to change streams chosen by
 * endpoint type and refreshes the list on each event. It also applies bottom padding published by
 * a view model shared across the activity.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.PeerAssessmentEvent
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.withThemeNs
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.state.SimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_generic_postcards_list.*

@AndroidEntryPoint
class PostCardsListFragment() :
    Hilt_PostCardsListFragment(R.layout.fragment_generic_postcards_list) {

    // Hands params to with() so they can be read back later through params() instead of from a
    // constructor field.
    constructor(params: PostCardsListParams) : this() {
        this.with(params)
    }

    override val isThemeNsEnabled = true

    // Lazy and cast, so it is first read in onCreate; the cast fails if the stored params have
    // another type.
    val params: PostCardsListParams by lazy { params() as PostCardsListParams }

    @Inject lateinit var observeCurrentUserTeams: ObserveCurrentUserTeams
    private val resumeDisposables = CompositeDisposable()

    private val uiViewModel: UiPostCardsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params.params.theme?.let { withThemeNs(it) }
    }

    override fun initView(view: View) {
        // refreshEnabled toggles isEnabled on the fragment's root view; null leaves the layout's
        // state alone.
        params.page.refreshEnabled?.let {
            view.isEnabled = it
        }

        params.page.emptyParams?.let {
            // Both casts assume the empty view is a SimpleEmptyView inside a FrameLayout; any
            // other layout throws ClassCastException here.
            val emptyView = generic_post_cards_view.emptyView as SimpleEmptyView
            emptyView.layoutParams = (emptyView.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = it.gravity
            }
            emptyView.titleTextView.text(it.title)
            emptyView.subtitleTextView.text(it.subtitle)
        }

        initPostCards()

        subscribeToPublishEvents()
        // The padding value is scoped to the activity and shared by its fragments; only the bottom
        // edge changes, e.g. (8,8,8,0) with offset 120 becomes (8,8,8,120).
        uiViewModel.bottomPaddingLiveData.observe(viewLifecycleOwner) { bottomOffset ->
            generic_post_cards_view?.recyclerView?.let { recyclerView ->
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    bottomOffset
                )
            }
        }
    }

    private fun initPostCards() {
        generic_post_cards_view.init(
            GenericPostCardsPagingListViewModel.Params(
                params.page.endpoint,
                params.pageSource,
                params.params.theme
            )
        )
    }

    // TeamMatches refreshes on match and current-user team changes; Team, Club, League and Region
    // also add the peer assessment stream; any other endpoint returns null, so nothing is
    // subscribed.
    private fun refreshObservable(): List<Observable<out Any>>? {
        val endpoint = params.page.endpoint

        return when (endpoint) {
            is PostCardsEndpoint.TeamMatches -> {
                teamChanges()
            }

            is PostCardsEndpoint.Team -> {
                teamChanges().addToMutableList(PeerAssessmentEvent.teamObservable)
            }

            is PostCardsEndpoint.Club -> {
                teamChanges().addToMutableList(PeerAssessmentEvent.teamObservable)
            }

            is PostCardsEndpoint.League -> {
                teamChanges().addToMutableList(PeerAssessmentEvent.teamObservable)
            }

            is PostCardsEndpoint.Region -> {
                teamChanges().addToMutableList(PeerAssessmentEvent.teamObservable)
            }

            else -> null
        }
    }

    private fun subscribeToPublishEvents() {
        // An emission from any merged stream refreshes the list on the main thread; the ?. makes
        // an event that arrives after the view is gone do nothing.
        refreshObservable()?.let { observables ->
            Observable.merge(observables)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { generic_post_cards_view?.refresh() },
                    { /* errors are ignored */ }
                )
                .addTo(disposables)
        }
    }

    companion object

    fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        generic_post_cards_view.onVisible(visibleState)
    }

    fun scrollToTop(smooth: Boolean = true): Unit? =
        generic_post_cards_view?.scrollToTop(smooth)

    fun teamChanges(): List<Observable<out Any>> {
        return listOf(MatchChangedEvent.matchChangedObservable, observeCurrentUserTeams.currentUserTeams())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        resumeDisposables.clear()
        super.onStop()
    }
}
