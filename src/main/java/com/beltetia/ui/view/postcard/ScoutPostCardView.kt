/*
 * Binds a scout post card with a profile picture, a full name, a subtitle and an optional club
 * logo. It overrides bind directly and calls the base bind first. Only the normal theme changes
 * the background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.postcard.ScoutPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_scout.view.*

class ScoutPostCardView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<ScoutPostCard>(context, attrs, defStyle) {

    override fun bind(card: ScoutPostCard) {
        super.bind(card)

        card.data?.let { postCardData ->
            profile_picture_view.loadImage(postCardData.profilePicture)
            title_tv.text = "${postCardData.firstName} ${postCardData.lastName}"
            subtitle_tv.text = postCardData.subtitle

            // The logo view is shown only when a club logo URL is present and hidden otherwise.
            postCardData.clubLogoUrl?.let { url ->
                logo_view.set(url)
                logo_view.setVisible(isVisible = true)
            } ?: run {
                logo_view.setVisible(isVisible = false)
            }

            // This runs after the subtitle is set, so the visibility check sees the new text.
            subtitle_tv.goneIfBlank()
        }
    }

    @LayoutRes
    override fun layout(): Int = R.layout.postcard_scout

    override fun styleForDarkTheme() {
        // no extra styling
    }

    override fun styleForNormalTheme() {
        setNormalBackground()
    }
}
