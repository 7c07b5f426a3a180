/*
 * Binds a CoachPostCard into a card that shows the coach's picture, full name, subtitle and
 * optional club logo. Binding stops after the base bind when the card has no data. The normal
 * theme sets the normal background, and the dark theme adds no styling.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.postcard.CoachPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class CoachPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PostCardView<CoachPostCard>(context, attrs, defStyle) {

    override fun bind(card: CoachPostCard) {
        super.bind(card)

        // Without data, the views keep whatever values they held before.
        val data = card.data ?: return

        findViewById<ProfilePictureImageView>(R.id.profile_picture_view).loadImage(data.profilePicture)
        // The full name is the first and last names joined by a single space.
        findViewById<AppCompatTextView>(R.id.title_tv).text = "${data.firstName} ${data.lastName}"
        findViewById<AppCompatTextView>(R.id.subtitle_tv).text = data.subtitle
        // A null URL skips the let block and reaches the elvis branch, which hides the logo.
        data.clubLogoUrl?.let {
            findViewById<LogoView>(R.id.logo_view).set(it)
            findViewById<LogoView>(R.id.logo_view).setVisible(true)
        } ?: findViewById<LogoView>(R.id.logo_view).setVisible(false)

        // This runs after the subtitle text is set, so a blank subtitle hides its view.
        findViewById<AppCompatTextView>(R.id.subtitle_tv).goneIfBlank()
    }

    override fun layout() = R.layout.postcard_coach

    override fun styleForDarkTheme() = Unit

    override fun styleForNormalTheme() {
        setNormalBackground()
    }
}
