/*
 * Shows a modal listing new-season element cards loaded by NewInSeasonModalViewModel. It switches
 * between a refreshable list, an error view and an empty-state view according to the status of
 * each Resource the view model emits. onCreate sets up the views and the recycler before observing
 * cards, so handleData always finds the adapter ready. The error button and swipe refresh both
 * re-run the fetch. A team join signalled through App.onTeamJoinedObservable sets a flag that
 * closes the screen on its next resume.
 */
package com.beltetia.beltetia.views.newseasonmodal

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.EmptyViewElement
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.card.adapter.ElementCardsAdapter
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import kotlinx.android.synthetic.main.activity_new_in_season_modal.*

@AppDeepLink("/new_season_info")
class NewInSeasonModalActivity : BaseActivity(R.layout.activity_new_in_season_modal) {

    // Lazy, so the provider is only asked once the activity exists; ViewModelProvider(this) hands
    // back the same instance across configuration changes, so the fetch is not repeated on
    // rotation.
    val viewModel: NewInSeasonModalViewModel by lazy {
        ViewModelProvider(this).get(NewInSeasonModalViewModel::class.java)
    }

    // Assigned in setupRecyclerView, which onCreate runs before observing cards; bindDataToUi
    // would throw on an uninitialized lateinit otherwise.
    lateinit var adapter: ElementCardsAdapter

    // Set by the team-joined subscription and read in onResume.
    var hasJoinedANewTeam = false

    private fun initViews() {
        toolbar.setNavigationIcon(R.drawable.intercom_close)
        toolbar.setNavigationOnClickListener { closeView() }

        // Both retry paths call the same fetch, which posts LOADING again first.
        error_view.onButtonClicked {
            viewModel.retry()
        }

        swipe_refresh_layout.setOnRefreshListener {
            viewModel.retry()
        }
    }

    private fun setupEmptyState() {

        empty_view_element_view.setTheme(ElementCard.Theme.DARK)
        empty_view_element_view.buttonEmptyView.setOnClickListener {
            showJoinTeamFlow()
        }

        // Rebuilt and rebound each time an EMPTY status arrives, because setupEmptyState is called
        // from handleData rather than once in onCreate.
        val model = EmptyViewElement().apply {
            data = EmptyViewElement.Data(
                title = App.getLocalizedString(R.string.utility_new_season),
                description = App.getLocalizedString(R.string.new_season_info_empty_state_description),
                subtitle = App.getLocalizedString(R.string.onboarding_loading_profile_find_team_button),
                context = "New Season Modal",
            )
        }
        empty_view_element_view.element = model
    }

    private fun setupRecyclerView() {
        val lm = LinearLayoutManager(this)
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        recycler_view.setHasFixedSize(true)
        recycler_view.layoutManager = lm

        adapter = ElementCardsAdapter()
        recycler_view.adapter = adapter
    }

    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupRecyclerView()

        // LiveData may deliver the latest stored Resource as soon as the observer becomes active.
        viewModel.cards.observe(this) {
            handleData(it)
        }

        // Each emission only records the join; closing is deferred to onResume so it happens when
        // the screen is in the foreground again.
        App.onTeamJoinedObservable
            .compose(ApiScheduler.defaultSchedulers<JoinResult.Team>())
            .subscribe {
                hasJoinedANewTeam = true
            }
    }

    override fun onResume() {
        super.onResume()
        // For example, a join emitted while another screen covers this one makes the modal finish
        // as soon as it comes back.
        if (hasJoinedANewTeam) {
            finish()
        }
    }

    private fun bindDataToUi(elementCards: List<ElementCard>) {
        // Copies the list into a new ArrayList, then notifyDataSetChanged redraws every row.
        adapter.setDataSet(ArrayList(elementCards))
        adapter.notifyDataSetChanged()
    }

    private fun handleData(resource: Resource<List<ElementCard>>?) {
        // A null resource gives a null status and falls to else, leaving every view unchanged.
        when (resource?.status) {
            Status.SUCCESS -> {
                swipe_refresh_layout.visibleGone(true)
                swipe_refresh_layout.isRefreshing = false
                error_view.visibleGone(false)
                empty_view_element_view.visibleGone(false)
                // A SUCCESS carrying null data keeps whatever list was bound before.
                resource?.data?.let {
                    bindDataToUi(it)
                }
            }
            Status.ERROR -> {
                swipe_refresh_layout.isRefreshing = false
                swipe_refresh_layout.visibleGone(false)
                empty_view_element_view.visibleGone(false)
                error_view.visibleGone(true)
            }
            // Only shows the spinner; the error and empty views keep their current visibility
            // until the result status arrives.
            Status.LOADING -> {
                swipe_refresh_layout.visibleGone(true)
                swipe_refresh_layout.isRefreshing = true
            }
            Status.EMPTY -> {
                swipe_refresh_layout.isRefreshing = false
                swipe_refresh_layout.visibleGone(false)
                error_view.visibleGone(false)
                empty_view_element_view.visibleGone(true)
                setupEmptyState()
            }
            else -> Unit
        }
    }

    // Routed through closeView so a back press logs the same tracker event as the toolbar close.
    override fun onBackPressed() {
        closeView()
    }

    fun closeView() {
        Tracker.newSeasonInfoClosed()
        finish()
    }

    fun showJoinTeamFlow() {
        // This activity is finished right after the join flow starts, so it is not left beneath
        // it.
        TeamJoinFlowActivity.start(this, ViewOrigin.NEW_SEASON_INFO_MODAL)
        finish()
    }
}
