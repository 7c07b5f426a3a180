/*
 * Shows a core partner channel: a toolbar and channel header filled from PartnerChannelViewModel,
 * above a child gallery of the channel's video items. onViewCreated sets up the toolbar and starts
 * observing the view model. It then asks the view model to load by channel slug, and adds the
 * gallery child only on a fresh start. Each emission refreshes the toolbar and header, while the
 * shown-tracking event fires at most once per fragment instance.
 */
package com.beltetia.ui.view.media.corechannel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.partner.Partner
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.gallery.GalleryFragment
import com.beltetia.ui.view.gallery.GalleryParams
import com.beltetia.ui.view.partner.PartnerChannelViewModel
import com.beltetia.ui.view.widget.ChannelAndEpisodeView
import com.beltetia.ui.view.widget.followitem.FollowableToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoreChannelFragment() : Hilt_CoreChannelFragment(R.layout.fragment_core_channel) {

    /**
     * Secondary constructor used when creating the fragment in code; the params are handed to
     * with() so that the params getter can later read them back.
     */
    constructor(params: CoreChannelParams) : this() {
        with(params)
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    val partnerChannelViewModel: PartnerChannelViewModel by viewModels()

    /**
     * Calls params() on every read rather than keeping a copy in a field.
     */
    val params: CoreChannelParams
        get() = params()

    /**
     * Plain field, not saved in the instance state, so a recreated fragment starts again at false
     * and may send the tracking event once more.
     */
    var hasTrackedViewShown = false

    private fun initViews() {
        val toolbar = requireView().findViewById<FollowableToolbar>(R.id.toolbar)
        toolbar.setUp()
        // The follow control is switched off here, before any channel data has arrived.
        toolbar.isFollowViewEnabled = false
    }

    // region Life Cycle Views
    //----------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached first, then init starts loading the channel for the slug.
        initViews()
        bindData()

        partnerChannelViewModel.init(params.channelSlug)

        // On recreation the child fragment manager restores the existing GalleryFragment itself,
        // so replacing it again would throw away that restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().run {
                // The gallery is fixed to video items on the owner tab and reuses this screen's
                // source.
                replace(R.id.container_gallery, GalleryFragment.newInstance(GalleryParams(
                    galleryType = Gallery.Type.CORE_CHANNEL,
                    mediaTypeFilter = MediaItem.Type.VIDEO,
                    galleryId = params.galleryId,
                    galleryTab = GalleryInteractor.GalleryTab.OWNER,
                    source = params.source,
                )))
                commit()
            }
        }
    }

    private fun bindData() {
        // Loading states are ignored and errors are shown through display(); each successful value
        // repaints the toolbar and the channel header.
        partnerChannelViewModel.liveData.observeAll(
            viewLifecycleOwner,
            observer = { coreChannel ->
                if (!hasTrackedViewShown) {
                    Tracker.partnerChannelShowsShown(
                        channelName = coreChannel.name,
                        partnerChannelId = coreChannel.id,
                        type = Partner.Type.CORE,
                        source = params.source
                    )
                    hasTrackedViewShown = true
                }

                val toolbar = requireView().findViewById<FollowableToolbar>(R.id.toolbar)
                toolbar.update(
                    title = coreChannel.name,
                    imageUrl = coreChannel.profilePicture,
                    imageDeeplink = coreChannel.getDeeplink(ViewOrigin.CORE_CHANNEL),
                    followable = coreChannel,
                    source = ViewOrigin.CORE_CHANNEL
                )
                toolbar.followView.setTheme(Theme.NORMAL)

                requireView().findViewById<ChannelAndEpisodeView>(R.id.channel_and_episode_view).setChannel(
                    partnerChannel = coreChannel,
                    source = ViewOrigin.CORE_CHANNEL
                )
            },
            loadingObserver = { },
            errorObserver = { it.display() }
        )
    }

    //----------------------------------------------------------------------------------------------
    // endregion

}
