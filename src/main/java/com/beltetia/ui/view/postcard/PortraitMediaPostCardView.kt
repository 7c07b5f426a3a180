/*
 * Displays a portrait card for a single media item. bindView wraps a MediaItem into a
 * PortraitMediaPostCard and hands it to the inherited bindUi. onBindView then fills the profile
 * badge, thumbnail, footer, duration label and follow button from that card's data. The follow
 * state is kept on the bound card object, and the follow button's listener writes back into it.
 * The two style methods only change the duration label's background and text color.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.postcard.PortraitMediaPostCard
import com.beltetia.lib.extension.secondsToVideoDuration
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class PortraitMediaPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PortraitPostCardView<PortraitMediaPostCard>(context, attrs, defStyle) {

    /**
     * Author fields become null when the item has no author. The arguments go to Data by position,
     * so they must match its constructor order; the literal nulls and falses fill slots a
     * MediaItem has no value for.
     */
    fun bindView(mediaItem: MediaItem) {
        bindUi(
            PortraitMediaPostCard(
                PortraitMediaPostCard.Data(
                    mediaItem.author?.creatorType,
                    mediaItem.author?.displayName,
                    mediaItem.author?.pictureUrl,
                    mediaItem.thumbnailUrl,
                    null,
                    null,
                    false,
                    false,
                    mediaItem.id,
                    mediaItem.duration,
                )
            )
        )
    }

    override fun onInitView() {
        setTransparentBackground()

        // If no card is bound yet, postCard is null and the new follow state is dropped.
        findViewById<FollowView>(R.id.follow_view).followListener = {
            postCard?.data?.following = it
        }
    }

    override fun styleForDarkTheme() {
        findViewById<TextView>(R.id.text_duration).setBackgroundResource(R.drawable.shape_rounded_corners_midnight_4dp)
        findViewById<TextView>(R.id.text_duration).textColorRes(R.color.typography_negative_secondary)
    }

    override fun styleForNormalTheme() {
        findViewById<TextView>(R.id.text_duration).setBackgroundResource(R.drawable.shape_rounded_corners_white_4dp)
        findViewById<TextView>(R.id.text_duration).textColorRes(R.color.typography_primary)
    }

    override fun onUnbindView() {
    }

    override fun onBindView(postCard: PortraitMediaPostCard) {
        // With null data no view is touched, so the views keep whatever a previous bind left in
        // them.
        postCard.data?.let { data ->
            findViewById<View>(R.id.view_profile_background).setBackgroundResource(
                if (data.creatorType == CreatorType.COACH) R.drawable.ic_oval_gradient_warning
                else R.drawable.ic_oval_gradient_accent
            )
            findViewById<TextView>(R.id.text_footer).textOrGone(data.title)
            // The overlay is toggled from the same title value as the footer text, so the two
            // appear and disappear together.
            findViewById<View>(R.id.view_overlay).visibleGone(data.title)

            // The gradient ring follows the picture URL, matching the avatar toggled below, so no
            // ring shows without a picture.
            findViewById<View>(
                R.id.view_profile_background
            ).visibleGone(data.profilePictureUrl)

            findViewById<ProfilePictureImageView>(R.id.image_profile).apply {
                visibleGone(data.profilePictureUrl)
                loadImage(data.profilePictureUrl)
                onClick {
                    // A click with no profileCta does nothing; otherwise the deeplink runs with
                    // this view's context and the card's source.
                    data.profileCta?.let { deeplink ->
                        deeplink.execute(this@PortraitMediaPostCardView.context, postCard.source)
                    }
                }
            }

            findViewById<AppCompatImageView>(R.id.background_image_view).apply {
                visibleGone(data.backgroundUrl)
                loadImage(data.backgroundUrl, R.drawable.overlay_card_image)
            }

            // The duration is in seconds and is formatted as video time, e.g. 75 seconds becomes a
            // clock-style label; a null duration passes null to textOrGone.
            findViewById<TextView>(R.id.text_duration).textOrGone(data.duration?.let { it.secondsToVideoDuration() })

            // displayFollowCta is nullable, so only an explicit true counts, and a userSlug is
            // also required.
            if (data.displayFollowCta == true && data.userSlug != null) {
                findViewById<FollowView>(R.id.follow_view).setItem(
                    data,
                    postCard.source,
                    null
                )
                findViewById<FollowView>(R.id.follow_view).visible()
            } else {
                findViewById<FollowView>(R.id.follow_view).gone()
            }
        }
    }


    override fun layout() = R.layout.postcard_portrait_media

    /**
     * This lets callers force the duration label on or off after binding, but the next onBindView
     * resets it through textOrGone.
     */
    fun durationTextVisible(visible: Boolean) {
        findViewById<TextView>(R.id.text_duration).visibleGone(visible)
    }
}
