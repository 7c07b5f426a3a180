/*
 * Shows one original channel: a header (toolbar and channel view) and a paged list of post cards,
 * both fed by live data from OriginalChannelViewModel. onViewCreated sets up views first, then the
 * observers, and only then calls viewModel.init with the slug and country from Params, so the
 * observers are attached before loading is started. Pull-to-refresh and the list's error button
 * both call loadData again. After the first page loads, the list scrolls once to the focused card
 * from Params. The first visible position is handed to the view model on save and read back on
 * restore.
 */
package com.beltetia.ui.view.media.originalchannel

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.partner.Partner
import com.beltetia.lib.appBarLayout.getLocked
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_original_channel.*

@AndroidEntryPoint
class OriginalChannelFragment() : Hilt_OriginalChannelFragment(R.layout.fragment_original_channel) {

    // The no-argument primary constructor is still needed because Android recreates fragments
    // through it; this one passes params to with.
    constructor(params: Params) : this() {
        this.with(params)
    }

    val viewModel by viewModels<OriginalChannelViewModel>()

    private var feedPosition: Int = 0

    // focusedCardId and countryId may be null; a null focusedCardId turns off the one-time scroll.
    @Parcelize
    data class Params(val channelSlug: String, val focusedCardId: String?, val countryId: Int?, val source: Origin) :
        Parcelable,
        Serializable

    val params: Params
        get() = params()

    // The header observer runs on every emission, so this flag limits the shown event to one per
    // fragment instance.
    var hasTrackedViewShown: Boolean = false

    var scrolledToFocusedCard: Boolean = false

    private fun bindData() {
        viewModel.postCardsStateLiveData.observeAll(
            owner = viewLifecycleOwner,
            observer = {
                post_cards_view.setError(null)
                post_cards_view.submitList(it)
            },
            loadingObserver = { isLoading ->
                if (isLoading) {
                    // Clears any previous error while a reload runs, so a stale error is not shown
                    // during a retry or refresh.
                    post_cards_view.setError(null)
                }
                swipe_refresh_layout.isRefreshing = isLoading
            },
            errorObserver = {
                post_cards_view.setError(it)
            }
        )

        viewModel.headerStateLiveData.observeAll(
            owner = viewLifecycleOwner,
            observer = {

                if (!hasTrackedViewShown) {
                    Tracker.partnerChannelShowsShown(
                        channelName = it.name,
                        partnerChannelId = it.id,
                        type = Partner.Type.ORIGINAL,
                        source = params.source
                    )

                    hasTrackedViewShown = true
                }

                toolbar.update(it.name, it.profilePicture, imageDeeplink = it.getDeeplink(ViewOrigin.ORIGINAL_CHANNEL), followable = it, source = ViewOrigin.ORIGINAL_CHANNEL)
                channel_and_episode_view.setChannel(it, source = ViewOrigin.ORIGINAL_CHANNEL)
            },
            loadingObserver = { },
            errorObserver = {
                display(it)
            }
        )
    }

    private fun initViews() {
        toolbar.setUp()

        toolbar.isFollowViewEnabled = false
        post_cards_view.setEnabled(false)

        post_cards_view.onErrorButtonClicked {
            viewModel.loadData()
        }

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.loadData()
        }

        // Swipe-to-refresh is enabled only when the app bar is fully expanded (offset 0) or
        // locked; any other offset disables it.
        app_bar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            val shouldEnable = i == 0 || app_bar?.getLocked() == true
            setSwipeToRefreshEnabled(shouldEnable)
        })

        // Once the first page is loaded, scroll a single time to the card requested in the params
        post_cards_view.adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh !is LoadState.NotLoading) return@addLoadStateListener
            if (params.focusedCardId == null) return@addLoadStateListener
            if (scrolledToFocusedCard) return@addLoadStateListener

            // For example, a matching card at index 4 gives 4, while an id not in the loaded
            // snapshot gives -1, which becomes null; the listener then returns without setting the
            // flag and checks again on the next refresh that ends in NotLoading.
            val scrollPosition = post_cards_view.adapter.snapshot().items.indexOfFirst { params.focusedCardId == it.id }.let { if (it == -1) null else it }
            scrollPosition ?: return@addLoadStateListener

            scrolledToFocusedCard = true

            // After 300 ms the app bar collapses and the list smooth-scrolls to the card; the safe
            // calls cover a view that is gone by then.
            @Suppress("DEPRECATION")
            Handler().postDelayed({
                app_bar?.setExpanded(false)
                post_cards_view?.smoothScrollToPosition(scrollPosition)
            }, 300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindData()
        viewModel.init(params.channelSlug, params.countryId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved if the view is gone or the layout manager is not a LinearLayoutManager.
        val layoutManager = post_cards_view?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        viewModel.saveFeedPosition(currentPosition)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The position comes from the view model rather than the bundle, so it is whatever
        // saveFeedPosition last stored.
        feedPosition = viewModel.feedPosition
        post_cards_view.scrollToPosition(feedPosition)
    }

    private fun setSwipeToRefreshEnabled(enable: Boolean) {
        swipe_refresh_layout?.isEnabled = enable
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
