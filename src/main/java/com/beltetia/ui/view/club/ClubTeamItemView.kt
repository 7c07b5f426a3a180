/*
 * Renders one club-page team row: logo, league name, age group and a player line with a picture.
 * The init block inflates the row layout into itself and fixes logo size, text styles, separator
 * colour and elevation once. That leaves bind to set only per-team content and the background.
 * ClubPageAdapter builds these views for view type LAYOUT and calls bind on every reuse, passing
 * whether the row is last.
 */
package com.beltetia.ui.view.club

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import com.beltetia.ui.util.helpers.getFollowersPluralText
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class ClubTeamItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, LAYOUT) {

    companion object {
        /**
         * The same layout resource id both inflates the row and serves as its view type in
         * ClubPageAdapter.
         */
        val LAYOUT = R.layout.item_club_page_team
    }

    init {
        inflate(context, LAYOUT, this)

        findViewById<LogoView>(R.id.image_club).updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = 42.dp
            height = 42.dp
            verticalBias = 0.5f
        }

        findViewById<AppCompatTextView>(R.id.text_title).textAppearance(R.style.Headline)
        findViewById<TextView>(R.id.text_subtitle).textAppearance(R.style.FootnoteSecondary)
        findViewById<TextView>(R.id.text_bottom).textAppearance(R.style.TabBarLabel)

        findViewById<View>(R.id.view_separator).setBackgroundResource(R.color.grey100)

        elevation = 4.dp.toFloat()
    }

    fun bind(team: Team, isLastItem: Boolean) {
        findViewById<LogoView>(R.id.image_club).url = team.logoUrl
        findViewById<AppCompatTextView>(R.id.text_title).textOrGone(team.leagueName)
        findViewById<TextView>(R.id.text_subtitle).textOrGone(
            team.league?.ageGroup?.name
        )
        // The bottom text and the image_bottom picture are both handed to getFollowersPluralText,
        // together with the player nodes, playersCount and a total count that falls back to 0 when
        // players is null.
        findViewById<TextView>(R.id.text_bottom).textOrGone(
            getFollowersPluralText(
                context,
                R.plurals.search_result_clubs_players_count,
                R.string.utility_plays_here,
                R.plurals.utility_players_play_here_count,
                team.players?.nodes,
                team.players?.totalCount ?: 0,
                team.playersCount,
                findViewById<ProfilePictureImageView>(R.id.image_bottom)
            )
        )

        // The last row gets a white shape with rounded bottom corners. When then yields null, the
        // row uses plain white instead, which also resets a recycled view that was last before.
        setBackgroundResource(
            isLastItem.then(R.drawable.shape_rounded_bottom_corners_10dp_white)
                ?: R.color.white
        )
    }

    /**
     * Margins are reapplied on every attach, after the parent has given the view layout params.
     * Only the sides get 16dp; top and bottom stay 0.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(16.dp, 0, 16.dp, 0)
        }
    }

}
