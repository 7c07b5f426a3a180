/*
 * Shows a card with a predicted lineup, home and away win percentages and a club logo. The text
 * views are looked up lazily inside contentPostCardView, so they resolve on first use during bind.
 * For each value, bind shows either the real text in an emphasis color or a placeholder from the
 * companion object in the secondary text color. Colors come from theme attributes resolved against
 * the context, except the home-win value, which uses a fixed color resource read with the current
 * theme.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.PredictedLineupPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.toPercentageString
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.widget.imageview.LogoView
import kotlin.jvm.JvmOverloads

class PredictedLineupPostCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<PredictedLineupPostCard>(
    context,
    attrs,
    defStyle,
    CardPostCardView.Elevation.SMALL
) {
    private val textPredictedLineup: AppCompatTextView by lazy {
        contentPostCardView.findViewById<AppCompatTextView>(R.id.text_predicted_lineup)
    }
    private val textHomeWins: AppCompatTextView by lazy {
        contentPostCardView.findViewById<AppCompatTextView>(R.id.text_home_wins)
    }
    private val textAwayWins: AppCompatTextView by lazy {
        contentPostCardView.findViewById<AppCompatTextView>(R.id.text_away_wins)
    }
    private val logoView: LogoView by lazy {
        contentPostCardView.findViewById<LogoView>(R.id.logo_away)
    }

    override fun bind(card: PredictedLineupPostCard) {
        super.bind(card)

        // A null data object and a null lineup both lead to the placeholder branch.
        if (card.data?.lineup == null) {
            textPredictedLineup.text = noPredictedLineup
            textPredictedLineup.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.attr.textColorSecondaryNs.resolveResId(context)
                )
            )
        } else {
            textPredictedLineup.text = card.data?.lineup
            textPredictedLineup.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.attr.colorTier2N.resolveResId(context)
                )
            )
        }

        // The safe calls give null when data or awayWins is missing, and null selects the
        // placeholder text.
        val awayWinsPercentage = card.data?.awayWins?.toPercentageString()
        if (awayWinsPercentage == null) {
            textAwayWins.text = noPercentage
            textAwayWins.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.attr.textColorSecondaryNs.resolveResId(context)
                )
            )
        } else {
            textAwayWins.text = awayWinsPercentage
            textAwayWins.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.attr.colorAccent.resolveResId(context)
                )
            )
        }

        // Uses the same null rule as the away value, so a missing data object or homeWins gives
        // the placeholder.
        val homeWinsPercentage = card.data?.homeWins?.toPercentageString()
        if (homeWinsPercentage == null) {
            textHomeWins.text = noPercentage
            textHomeWins.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.attr.textColorSecondaryNs.resolveResId(context)
                )
            )
        } else {
            textHomeWins.text = homeWinsPercentage
            textHomeWins.setTextColor(resources.getColor(R.color.warning, context.theme))
        }
        // Loaded with the card club's logo URL, which is null when data or club is absent.
        logoView.logoImageView.loadImage(card.data?.club?.logoUrl)
    }

    override fun layout() = R.layout.postcard_predicted_lineup

    companion object {
        /**
         * Placeholders shown when a value is missing.
         */
        private const val noPredictedLineup = "---"
        private const val noPercentage = "--%"
    }
}
