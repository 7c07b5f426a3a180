/*
 * Shows a paged list of post cards for one endpoint, with an optional toolbar title and a
 * configurable empty state. Params are stored by the secondary constructor and read back lazily,
 * and initView uses them to set up the toolbar, the empty view, the list view and its refresh
 * triggers. Team-related endpoints refresh the list whenever a match changes or the current user's
 * teams emit. Those subscriptions live in resumeDisposables, which is cleared in onStop and filled
 * again in onStart.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.withThemeNs
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.state.SimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_generic_postcards_list.*

@AndroidEntryPoint
class GenericPostCardsListFragment() : JBaseFragment(R.layout.fragment_generic_postcards_list) {

    // Injected by Hilt and read only through teamChanges, so refresh subscriptions must not be
    // built before injection.
    @Inject
    lateinit var observeCurrentUserTeams: ObserveCurrentUserTeams

    override fun isThemeNsEnabled(): Boolean {
        return true
    }

    // title, when set, takes priority over the title derived from the endpoint in title().
    // presentationContext defaults to the generic post cards view origin.
    @Parcelize
    data class Params(
        val endpoint: PostCardsEndpoint,
        val emptyParams: EmptyParams? = null,
        val source: Origin,
        val presentationContext: Origin = Origin.GENERIC_POST_CARDS_VIEW,
        val title: String? = null,
        val type: String? = null,
        val theme: Theme? = null
    ) : Parcelable, Serializable

    // title and subtitle are nullable string resources. gravity is applied to the empty view's
    // FrameLayout layout params.
    @Parcelize
    data class EmptyParams(
        @StringRes val title: Int?,
        @StringRes val subtitle: Int?,
        val gravity: Int = Gravity.CENTER,
    ) : Parcelable, Serializable

    // The no-argument constructor is the one the system uses to recreate a fragment, so params are
    // kept through with() and read back through params() rather than held in a field.
    constructor(params: Params) : this() {
        with(params)
    }

    val params: Params by lazy<Params> { params() }

    private fun initPostCards() {
        generic_post_cards_view.init(
            GenericPostCardsPagingListViewModel.Params(
                params.endpoint,
                params.source,
                params.presentationContext,
                params.theme
            )
        )
    }

    // Only TeamMatches and Team endpoints have refresh sources. For any other endpoint this
    // returns null and nothing is subscribed.
    private fun refreshObservable(): List<Observable<out Any>>? {
        return when (params.endpoint) {
            is PostCardsEndpoint.TeamMatches -> teamChanges()
            is PostCardsEndpoint.Team -> teamChanges()
            else -> null
        }
    }

    private val resumeDisposables = CompositeDisposable()

    private fun subscribeToPublishEvents() {
        // Each source refreshes the list on the main thread. The safe call skips the refresh once
        // the view is gone, and an error ends only that one subscription.
        refreshObservable()?.forEach {
            it.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { generic_post_cards_view?.refresh() },
                    { /* errors are ignored */ }
                )
                .addTo(resumeDisposables)
        }
    }

    private fun title(): String? {
        // An explicit title wins. Otherwise, with a null title and a Trials endpoint, the
        // trials-and-events string is resolved. An endpoint matching no branch yields null.
        return params.title ?: when (params.endpoint) {
            is PostCardsEndpoint.TeamMatches -> R.string.utility_matches
            // Trials is matched by equality rather than is, so it is a single instance.
            PostCardsEndpoint.Trials -> R.string.generic_post_cards_trials_and_events_title
            is PostCardsEndpoint.OpponentReport -> R.string.opponent_report_title
            else -> null
        }?.stringRes(requireContext())
    }

    override fun initView(view: View) {
        toolbar_view.title = title()
        toolbar_view.setUp(this)
        // A null title hides the app bar.
        app_bar.visibleGone(title())

        // The casts require the empty view to be a SimpleEmptyView inside a FrameLayout; anything
        // else throws ClassCastException.
        params.emptyParams?.let { emptyParams ->
            (generic_post_cards_view.emptyView as SimpleEmptyView).apply {
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = emptyParams.gravity
                }
                titleTextView.text(emptyParams.title)
                subtitleTextView.text(emptyParams.subtitle)
            }
        }

        initPostCards()
        subscribeToPublishEvents()

        when (params.endpoint) {
            is PostCardsEndpoint.GenericElementCards -> {
                Tracker.genericCardsViewShown(params.type, params.source)
            }
            is PostCardsEndpoint.Generic -> {
                Tracker.genericPostCardViewShown(params.type, params.source)
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params.theme?.also {
            withThemeNs(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The size check stops onStart from subscribing a second time when initView has already
        // subscribed. For endpoints without sources, the call adds nothing.
        if (resumeDisposables.size() == 0) {
            subscribeToPublishEvents()
        }
    }

    override fun onStop() {
        // clear() disposes the subscriptions but keeps the composite usable, so onStart can add to
        // it again.
        resumeDisposables.clear()
        super.onStop()
    }

    fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        generic_post_cards_view.onVisible(visibleState)
    }

    fun scrollToTop(smooth: Boolean = true) {
        generic_post_cards_view.scrollToTop(smooth)
    }

    fun teamChanges(): List<Observable<out Any>> {
        return listOf(
            MatchChangedEvent.matchChangedObservable,
            observeCurrentUserTeams.currentUserTeams()
        )
    }

    companion object
}
