/*
 * Renders a league tile postcard. bind copies the title and subtitle from the card's data, then
 * rebuilds a row of at most ten club logos, each a LogoView built from a URL. The theme hooks
 * change only the background, and only for the normal theme.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.postcard.TileLeaguePostcard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.LogoView
import kotlinx.android.synthetic.main.postcard_tile_league.view.*

class TileLeaguePostcardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileLeaguePostcard>(
    context, attrs, defStyle
) {
    @LayoutRes
    override fun layout(): Int = R.layout.postcard_tile_league

    @SuppressLint("SetTextI18n")
    override fun bind(card: TileLeaguePostcard) {
        super.bind(card)

        card.data?.run {
            title_tv.text = title
            subtitle_tv.text = subtitle

            // One LayoutParams object is created per bind and passed to every addView call in the
            // loop below.
            val logoViewsLayoutParams = createLogoViewsLayoutParams()

            club_logos_container.removeAllViews() // remove logos as they are added over and over again
            for ((index, logo) in clubLogos.withIndex()) {
                // Indices 0 through 9 pass, so at most ten logos are added; with 15 logos, index
                // 10 returns from bind itself, not just from the loop.
                if (index >= 10) {
                    return // just don't show the rest
                }
                club_logos_container.addView(createLogoView(logo), logoViewsLayoutParams)
            }
        }
    }

    private fun createLogoViewsLayoutParams(): LinearLayout.LayoutParams {
        // Width and height are 24 passed through ScreenParameters.toPx, while the four margins of
        // 3 are set as raw values without that conversion.
        return LinearLayout.LayoutParams(ScreenParameters.toPx(24f), ScreenParameters.toPx(24f)).apply {
            marginStart = 3
            marginEnd = 3
            topMargin = 3
            bottomMargin = 3
        }
    }

    // Creates a fresh LogoView on this view's context and gives it the URL; the caller attaches it
    // to the container.
    private fun createLogoView(logoUrl: String): LogoView {
        val logoView = LogoView(context)
        logoView.set(logoUrl)
        return logoView
    }

    override fun styleForDarkTheme() { /* ignore */ }

    override fun styleForNormalTheme() {
        setNormalBackground()
    }
}
