/*
 * Fills a match-rating post card with the player's rating, a help dialog, the starting or
 * substitute position, minutes played, and goals and assists. Each value that is missing shows " -
 * " in the secondary text colour and is centred horizontally. A value that is present uses the
 * primary colour and is pushed to one side. Goals and assists share two containers, and when only
 * assists exist the goals container is reused to show them. Every bind first resets visibility and
 * the goals icon, so a reused view never keeps the state of an earlier card.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.MatchRatingPostCard
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textColor
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.references.image_help
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.match_rating
import com.beltetia.ui.references.text_position
import com.beltetia.ui.references.text_position_value
import com.beltetia.ui.references.text_time_value
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.SourceParams

class MatchRatingPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardPostCardView<MatchRatingPostCard>(
    context,
    attrs,
    defStyle,
    CardPostCardView.Elevation.SMALL
) {
    override var manualThemingEnabled: Boolean = false

    val image_goals by lazyView<ImageView>(this, R.id.image_goals)
    val image_assists by lazyView<ImageView>(this, R.id.image_assists)
    val text_goals_value by lazyView<TextView>(this, R.id.text_goals_value)
    val text_assists_value by lazyView<TextView>(this, R.id.text_assists_value)
    val container_goals by lazyView<ConstraintLayout>(this, R.id.container_goals)
    val container_assists by lazyView<ConstraintLayout>(this, R.id.container_assists)

    override fun onInitView() = setCardBackgroundColorAttr(R.attr.colorTier3)

    override fun layout() = R.layout.postcard_match_rating

    override fun bind(card: MatchRatingPostCard) {
        super.bind(card)

        // A null data falls back to a default Data instance, so the rest of bind never deals with
        // a null card body.
        val data = card.data ?: MatchRatingPostCard.Data()

        val rating = data.rating
        match_rating.update(rating)

        // The click handler reads postCard when it is clicked, not when it is bound, and sends an
        // unknown source if none is set. findFragment needs this view to sit inside a fragment,
        // whose parent manager then shows the dialog.
        image_help.onClick {
            MatchRatingDialogFragment(SourceParams(postCard?.source.orUnknown)).show(
                findFragment<Fragment>().parentFragmentManager,
                null
            )
        }

        // A null isSub is treated the same as false, so the label reads as a starting position.
        text_position.text(
            if (data.isSub == true) R.string.match_stats_substitute
            else R.string.match_stats_start_position
        )

        val position = data.startingPosition
        // A null position shows " - " in the secondary colour and is centred with bias 0.5. A
        // present position is aligned left with bias 0.
        text_position_value.text(position ?: EMPTY_VALUE_TEXT)
        text_position_value.textColor(valueTextColor(position))
        text_position_value.updateHorizontalBias(position, 0f)

        val time = data.minutesPlayed?.toString()
        text_time_value.text(time ?: EMPTY_VALUE_TEXT)
        text_time_value.textColor(valueTextColor(time))
        text_time_value.updateHorizontalBias(time, 0f)

        // Counts of zero or below count as missing, so 0 goals shows " - " just as null does.
        val goals = data.goals?.takeIf { it > 0 }
        val assists = data.assists?.takeIf { it > 0 }

        text_goals_value.text(goals?.toString() ?: EMPTY_VALUE_TEXT)
        text_goals_value.textColor(valueTextColor(goals))
        text_assists_value.text(assists?.toString() ?: EMPTY_VALUE_TEXT)
        text_assists_value.textColor(valueTextColor(assists))
        // Goals sit on the left and assists on the right, and either one is centred when missing.
        container_goals.updateHorizontalBias(goals, 0f)
        container_assists.updateHorizontalBias(assists, 1f)
        // These resets undo what an earlier bind may have hidden, or the assists icon it may have
        // put in the goals image.
        container_goals.visible()
        container_assists.visible()
        image_goals.visible()
        image_assists.visible()
        image_goals.setImageResource(R.drawable.ic_goals)
        when {
            // When neither count exists, both containers stay visible with " - " but both icons
            // are hidden.
            goals == null && assists == null -> {
                image_goals.gone()
                image_assists.gone()
            }
            assists == null -> {
                container_assists.gone()
            }
            // When only assists exist, the left container is given to them. For example, goals 0
            // and assists 2 make the first slot show "2" with the assists icon, aligned left, and
            // hide the second container.
            goals == null -> {
                container_goals.updateHorizontalBias(assists, 0f)
                text_goals_value.text(assists.toString())
                text_goals_value.textColor(valueTextColor(assists))
                image_goals.setImageResource(R.drawable.ic_assists)
                container_assists.gone()
            }
        }
    }

    /** Centers the view when there is no value, otherwise positions it at [bias]. */
    private fun View.updateHorizontalBias(value: Any?, bias: Float) {
        // The cast needs the parent to be a ConstraintLayout. Assigning layoutParams back asks for
        // a new layout, so the new bias takes effect.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = if (value != null) bias else 0.5f
        layoutParams = params
    }

    /** Primary text color for present values, secondary for missing ones. */
    private fun valueTextColor(value: Any?): Int {
        // The theme attribute is first resolved to a colour resource id, then turned into a colour
        // value.
        return (if (value != null) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary).resolveResId(context).colorRes(context)
    }

    companion object {
        /**
         * Shared placeholder for every missing value on this card.
         */
        const val EMPTY_VALUE_TEXT = " - "
    }
}
