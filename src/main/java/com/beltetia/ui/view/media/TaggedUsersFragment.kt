/*
 * Shows the users tagged on one media item in a swipe-to-refresh list, where tapping a user runs
 * that user's deeplink. onCreate reads mediaItemId from Params. initView then wires the toolbar,
 * refresh, adapter and retry button before bindView starts the load and observes the view model.
 * Results, loading state and errors come back through three update methods, which switch between
 * the list and the error view.
 */
package com.beltetia.ui.view.media

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.properties.StringTrackableProperty
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.taggedUsersShown
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.display
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_tagged_users.*

@AndroidEntryPoint
class TaggedUsersFragment : Hilt_TaggedUsersFragment(R.layout.fragment_tagged_users) {

    private val mediaViewModel: MediaViewModel by viewModels()
    // Must be assigned before the close icon is tapped, or the lateinit access throws.
    lateinit var navigator: Navigator
    private lateinit var adapter: TaggedUsersAdapter
    var mediaItemId: String? = null

    // Set once the "tagged users shown" event has been tracked
    var trackFlag = false

    interface Navigator {
        fun onBack(from: TaggedUsersFragment)
    }

    @Parcelize
    data class Params(
        val mediaItemId: String,
        val trackingProperties: List<StringTrackableProperty>? = null,
        val source: Origin
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mediaItemId = params<Params>().mediaItemId
    }

    override fun initView(view: View) {
        val closeIcon = R.drawable.ic_close_24dp.drawableRes(
            view.context,
            R.color.white
        )

        // When the drawable cannot be resolved, the toolbar gets no close handler at all.
        if (closeIcon != null)
            toolbar_view.setUpClick(closeIcon) {
                navigator.onBack(this)
            }

        swipe_refresh.setOnRefreshListener { loadUsers(true) }

        // Users with no deeplink for MEDIA_TAGGED_USERS ignore taps.
        adapter = TaggedUsersAdapter(currentUserInteractor.requireUser) { _, user, _ ->
            user.getDeeplink(Origin.MEDIA_TAGGED_USERS)?.let {
                it.execute(this.requireContext())
            }
        }

        recycler_view.withLinearLayoutManager()
            .withDividerItemDecoration(
                R.drawable.shape_divider_grey100
            )
            .adapter = adapter

        error_view.onButtonClicked { loadUsers() }
        // Both views stay hidden until the first result or error, so only the refresh spinner
        // shows.
        error_view.gone()
        recycler_view.gone()

        bindView(view)
    }

    private fun bindView(view: View) {
        // The first load passes reload false, while swipe and retry use the default true.
        loadUsers(false)
        mediaViewModel
            .taggedUsersLiveData
            .observeAll(
                viewLifecycleOwner,
                ::updateTaggedUsers,
                ::updateLoading,
                ::updateError
            )
    }

    private fun loadUsers(reload: Boolean = true) {
        mediaViewModel.loadItemTaggedUsers(mediaItemId, reload)
    }

    private fun updateError(it: Throwable) {
        // If the list is already showing, the error is shown briefly and the stale list is kept;
        // otherwise the error view replaces it.
        if (recycler_view?.isVisible == true) {
            it.display()
        } else {
            error_view.setError(it)
            error_view.visible()
            recycler_view.gone()
        }
    }

    private fun updateLoading(loading: Boolean) {
        swipe_refresh.isRefreshing = loading
    }

    private fun updateTaggedUsers(taggedUsers: Pair<String, List<User>>) {
        // trackFlag is a plain field, so a recreated fragment tracks the event again.
        if (!trackFlag) {
            val params = params<Params>()
            Tracker.taggedUsersShown(
                params.source,
                *params.trackingProperties?.toTypedArray() ?: emptyArray()
            )
            trackFlag = true
        }

        // The first value of the pair is ignored.
        adapter.submitList(taggedUsers.second)
        error_view.gone()
        recycler_view.visible()
    }

    companion object {
        fun newInstance(params: Params): TaggedUsersFragment {
            return TaggedUsersFragment().with(params)
        }
    }
}
