/*
 * The notifications screen: a paged list of the user's notifications. A tap marks the row read,
 * tracks it and opens its deeplink; an MVP team or man-of-the-match win also counts towards the
 * app rating prompt. Opened from a highlight-request invite, the view model creates that request
 * and the list reloads when it produced a new notification.
 */
package com.beltetia.ui.view.notifications

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.invite.HighlightRequestInviteInfo
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentNotifications2Binding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.controllers.RateAppController
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class NotificationsFragment() : Hilt_NotificationsFragment(R.layout.fragment_notifications2) {

    /**
     * The framework recreates the fragment with the no-arg constructor; the params stored here
     * are read back through params().
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    @Parcelize
    data class Params(
        val highlightRequestInvite: HighlightRequestInviteInfo? = null
    ) : Parcelable, Serializable

    @Inject
    lateinit var rateAppController: RateAppController

    private val viewModel: NotificationsViewModel by viewModels()

    private val listAdapter = NotificationsPagingDataAdapter { onNotificationClicked(it) }

    override fun initView(view: View) {
        super.initView(view)
        val binding = FragmentNotifications2Binding.bind(view)

        binding.toolbarView.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.toolbarView.setNavigationOnClickListener { pop() }

        val listView = binding.genericListView
        listView.setOnRefreshListener { listAdapter.refresh() }
        listView.recyclerViewAdapter = listAdapter.withLoadStateFooter(DefaultLoadStateAdapter(false) { listAdapter.retry() })
        listAdapter.addLoadStateListener { loadState ->
            listView.isRefreshing = loadState.refresh is LoadState.Loading
            listView.setError((loadState.refresh as? LoadState.Error)?.error)
            listView.emptyView.visibleGone(
                listAdapter.itemCount < 1 && loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
            )
        }

        viewModel.notificationsLiveData.observe(viewLifecycleOwner) { listAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        viewModel.restartLiveData.observe(viewLifecycleOwner) { listAdapter.refresh() }
        viewModel.init(params<Params>().highlightRequestInvite)
    }

    private fun onNotificationClicked(notification: Notification) {
        Tracker.notificationsDetail(notification)
        notification.id?.let { viewModel.markAsRead(it) }

        when (notification.type) {
            Notification.Type.MVP_TEAM_PLAYER -> Once.markDone(RateAppController.WAS_SELECTED_FOR_MVPTEAM)
            Notification.Type.MAN_OF_THE_MATCH_VOTING_CLOSED_WINNER -> Once.markDone(RateAppController.MOTM_WINNER)
        }
        rateAppController.showIfAllowed()

        notification.getDeeplink(ViewOrigin.NOTIFICATIONS)?.execute(requireActivity())
    }
}
