/*
 * Shows a channel or an episode as thumbnail, logo, title, duration and description inside a fixed
 * aspect-ratio layout, with taps leading to deeplinks. setChannel and setEpisode both send their
 * model's fields through the same setters. setEpisode also fills the title and duration and puts a
 * full-screen link on the whole view, while the channel link goes on the logo. Each text setter
 * hides its view when the text is missing. setTitle and setDuration then recompute whether
 * episode_info_group is visible.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.partner.show.playlist.episode.Episode
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.getDurationText
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout
import kotlinx.android.synthetic.main.layout_channel_and_episode_info.view.*

class ChannelAndEpisodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FixedAspectRatioConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.layout_channel_and_episode_info, this)
        clipChildren = false
        clipToPadding = false

        // A value of -1 is replaced with a default, which gives a 375 by 275 ratio when neither
        // side is set.
        if (ratioHeight == -1) {
            ratioHeight = 275
        }

        if (ratioWidth == -1) {
            ratioWidth = 375
        }

        image_view_logo.allowCrossFade = false
    }

    fun loadLogoUrl(logoUrl: String?) {
        image_view_logo.visibleGone(logoUrl)
        image_view_logo.loadImage(logoUrl)
    }

    fun loadThumbnailUrl(thumbnailUrl: String?) {
        // A null URL clears the old image before hiding the view, so a reused view shows no stale
        // thumbnail.
        if (thumbnailUrl != null) {
            image_view_thumbnail.loadImage(thumbnailUrl)
            image_view_thumbnail.visible()
        } else {
            image_view_thumbnail.clearImage()
            image_view_thumbnail.gone()
        }
    }

    fun setChannel(partnerChannel: PartnerChannel, source: Origin) {
        loadThumbnailUrl(partnerChannel.backgroundImageUrl)
        loadLogoUrl(partnerChannel.logoUrl)
        setDescription(partnerChannel.description)
        // The channel link is applied to the logo only, not to the whole view.
        setChannelDeepLink(partnerChannel.getDeeplink(source))
    }

    fun setDuration(durationText: String?) {
        text_view_duration.textOrGone(durationText)
        updateEpisodeInfoGroupVisibility()
    }

    fun setEpisode(episode: Episode?, source: Origin) {
        setTitle(episode?.title)
        // The duration is set only when a media item exists; otherwise null hides it.
        setDuration(episode?.mediaItem?.let { it.getDurationText() })
        loadThumbnailUrl(episode?.mediaItem?.thumbnailUrl)
        loadLogoUrl(episode?.logoUrl)
        setDescription(episode?.mediaItem?.localizedDescription)
        // When the episode is null both links are null, and the setters then leave any link
        // applied earlier in place.
        setEpisodeDeepLink(episode?.getFullScreenDeeplink(source))
        setChannelDeepLink(episode?.getChannelDeeplink(source))
    }

    fun setTitle(title: String?) {
        text_view_title.textOrGone(title)
        updateEpisodeInfoGroupVisibility()
    }

    private fun updateEpisodeInfoGroupVisibility() {
        // Blank text counts as hidden. For example, a blank title with duration "3:20" keeps the
        // group visible, while both blank hide it.
        val hasVisibleTextView = !text_view_title.text.isNullOrBlank() || !text_view_duration.text.isNullOrBlank()
        episode_info_group.visibleGone(hasVisibleTextView)
    }

    fun setChannelDeepLink(deeplink: Deeplink?) {
        // The link is applied with the source carried by the deeplink itself.
        deeplink?.applyTo(image_view_logo, deeplink.source)
    }

    fun setDescription(description: String?) {
        text_view_body.textOrGone(description)
    }

    fun setEpisodeDeepLink(deeplink: Deeplink?) {
        deeplink?.applyTo(this, deeplink.source)
    }
}
