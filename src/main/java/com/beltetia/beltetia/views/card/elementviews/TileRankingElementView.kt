/*
 * Binds a ranking tile that shows a title, a subtitle, the current rank and an optional rank
 * change. The layout is inflated and rebound is enabled at construction. When a progression
 * exists, onSetElement shows its magnitude with an up or down arrow and a matching style. The
 * class is open, so it can be subclassed.
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.TileRankingElement
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_small_tile_ranking.view.*
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

/**
 * These drawables are set as the left compound drawable, for a rising rank and a falling rank.
 */
private const val POSITIVE_PROGRESSION_RES = R.drawable.ic_arrow_up_green
private const val NEGATIVE_PROGRESSION_RES = R.drawable.ic_arrow_down_red

open class TileRankingElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
): ElementConstraintLayout<TileRankingElement>(context, attrs, def) {

    init {
        View.inflate(context, R.layout.card_element_small_tile_ranking, this)

        enableRebound()
    }

    override fun onSetElement(element: TileRankingElement) {
        try {
            val content = element.data
            title_view.text = content.title
            subtitle_view.text = content.subtitle
            rank_value_view.text = content.rank.toString()

            // A null progression skips this block, so the progress view keeps the text, visibility
            // and style it had before. The value is converted with toInt() before any check.
            content.progression?.toInt()?.run {
                // Only the magnitude is shown and the arrow gives the direction: for example, -3
                // shows "3" with the down arrow.
                rank_progress_view.text = abs(this).toString()
                // Zero hides the view and matches neither branch below, so its style and drawable
                // stay unchanged.
                rank_progress_view.setVisible(this != 0)
                when {
                    this > 0 -> {
                        rank_progress_view.style(R.style.HeadlineAccentNegative)
                        rank_progress_view.setCompoundDrawablesWithIntrinsicBounds(POSITIVE_PROGRESSION_RES, 0, 0, 0)
                    }
                    this < 0 -> {
                        rank_progress_view.style(R.style.HeadlineError)
                        rank_progress_view.setCompoundDrawablesWithIntrinsicBounds(NEGATIVE_PROGRESSION_RES, 0, 0, 0)
                    }
                }
            }
        } catch (e: Exception) { e.handle() }
    }
}
