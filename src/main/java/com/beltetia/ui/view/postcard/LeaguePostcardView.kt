/*
 * Renders a league postcard. bind sets the title and subtitle, then refills club_logos_container
 * with one LogoView per club logo URL, capped at 20. The dark theme leaves styling untouched,
 * while the normal theme applies the normal background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.postcard.LeaguePostcard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.LogoView
import kotlinx.android.synthetic.main.postcard_league.view.*

class LeaguePostcardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<LeaguePostcard>(context, attrs, defStyle) {

    override fun styleForDarkTheme() {}

    override fun styleForNormalTheme() {
        setNormalBackground()
    }

    override fun bind(card: LeaguePostcard) {
        super.bind(card)

        val data = card.data ?: return

        title_tv.text = data.title
        subtitle_tv.text = data.subtitle

        // One params object is shared by every logo. Width and height are 40f converted to pixels,
        // while the 4 margins on each side are raw pixel values.
        val logoParams = LinearLayout.LayoutParams(
            ScreenParameters.toPx(40f),
            ScreenParameters.toPx(40f)
        ).apply {
            marginStart = 4
            marginEnd = 4
            topMargin = 4
            bottomMargin = 4
        }

        // The container is cleared before adding, so a rebind replaces the logos rather than
        // appending to them.
        club_logos_container.removeAllViews()
        for ((index, logoUrl) in data.clubLogos.withIndex()) {
            // Only the first 20 logos are shown
            if (index >= 20) {
                // Index 20 is the 21st logo, so only indices 0 to 19 are added before bind
                // returns.
                return
            }
            club_logos_container.addView(createLogoView(logoUrl), logoParams)
        }
    }

    private fun createLogoView(logoUrl: String): LogoView {
        return LogoView(context).apply {
            set(logoUrl)
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_league
    }
}
