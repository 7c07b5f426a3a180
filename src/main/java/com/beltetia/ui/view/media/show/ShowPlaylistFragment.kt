/*
 * Shows a partner channel's show playlists. initView styles the toolbar, pads the list and
 * attaches the adapter with a load-state footer. It then copies the origin into params and hands
 * the fragment to the binder. The public update methods push channel, error, list and loading
 * state into the views.
 */
package com.beltetia.ui.view.media.show

import android.os.Parcelable
import android.view.View

import androidx.paging.PagingData

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.partner.show.playlist.Playlist
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_show_playlist.*

@AndroidEntryPoint
class ShowPlaylistFragment(val params: Params, val source: Origin) :
    Hilt_ShowPlaylistFragment(R.layout.fragment_show_playlist) {

    @Inject
    lateinit var binder: ShowPlaylistBinder
    // Created with the fragment; initView only wraps it with a footer.
    val adapter: ShowPlaylistAdapter = ShowPlaylistAdapter()

    override fun initView(view: View) {
        toolbar.setUp()
        toolbar.followView.apply {
            setBackgroundResource(R.drawable.selector_button_white_accent)
            textColorRes(R.color.color_selector_button_positive_text)
        }

        list_view.recyclerView.apply {
            val topPadding = 8.dp
            // Only the top padding changes; the other sides keep their current values.
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }

        val footerAdapter = DefaultLoadStateAdapter(false, false)
        // The recycler gets the concatenated adapter, so the footer shows the append load state
        // below the playlists.
        list_view.recyclerView.adapter = adapter.withLoadStateFooter(footerAdapter)

        // Params.source is mutable only so the origin given to this fragment can be stored in it
        // here, before binding.
        params.source = source

        // Runs last, so the views, adapter and params.source are all ready when the binder
        // receives the fragment.
        binder.bind(this)
    }

    fun updatePartnerChannel(partnerChannel: PartnerChannel) {
        // The same ViewOrigin.SHOW_PLAYLISTS tags both the deeplink and the toolbar update.
        toolbar.update(
            partnerChannel.name,
            partnerChannel.profilePicture,
            partnerChannel.getDeeplink(ViewOrigin.SHOW_PLAYLISTS),
            partnerChannel,
            ViewOrigin.SHOW_PLAYLISTS
        )
    }

    fun updateError(error: Throwable) {
        list_view.setError(error)
    }

    fun updateList(items: PagingData<Playlist>) {
        adapter.submitPlaylists(lifecycle, items)
    }

    fun updateLoading(loading: Boolean) {
        list_view.isRefreshing = loading
    }

    // Parcelable and Serializable, so it can be passed either way; source defaults to null until
    // initView fills it.
    @Parcelize
    data class Params(
        val partnerChannelSlug: String,
        val showId: String,
        var source: Origin? = null
    ) : Parcelable, Serializable

    companion object
}
