/*
 * Renders a ranking tile. bind writes the title, subtitle and rank, shows a progression badge with
 * the size of the change and an up or down arrow, and then hides any of the three texts that came
 * out blank. The two theme methods set the text colors and background for the dark or normal look.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.TileRankingPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_ranking.view.*
import kotlin.math.abs

class TileRankingPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileRankingPostCard>(
    context, attrs, defStyle
) {
    @LayoutRes
    override fun layout(): Int = R.layout.postcard_tile_ranking

    /**
     * In the dark theme, title and rank use the negative typography color and the subtitle uses
     * the secondary one.
     */
    override fun styleForDarkTheme() {
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_negative))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_secondary))
        rank_value_view.setTextColor(ContextCompat.getColor(context, R.color.typography_negative))
        setDarkBackground()
    }

    /**
     * In the normal theme, all three texts share the primary typography color.
     */
    override fun styleForNormalTheme() {
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_primary))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_primary))
        rank_value_view.setTextColor(ContextCompat.getColor(context, R.color.typography_primary))
        setNormalBackground()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(card: TileRankingPostCard) {
        super.bind(card)

        card.data?.run {
            title_tv.text = title
            subtitle_tv.text = subtitle
            rank_value_view.text = rank?.toString()
            // When progression is null, this block is skipped, so rank_progress_view keeps
            // whatever text, color and visibility it already had.
            progression?.toInt()?.run {
                if (this != 0) {
                    // The sign is dropped from the text and shown by the arrow instead: -3
                    // displays "3" with the red down arrow, and 5 displays "5" with the green up
                    // arrow.
                    rank_progress_view.text = abs(this).toString()
                    rank_progress_view.setVisible(true)
                    if (this > 0) {
                        rank_progress_view.setTextColor(ContextCompat.getColor(context, R.color.typography_accent_negative))
                        // Only the start drawable is set; passing 0 for the other three clears
                        // them.
                        rank_progress_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_green, 0, 0, 0)
                    } else if (this < 0) {
                        rank_progress_view.setTextColor(ContextCompat.getColor(context, R.color.typography_error))
                        rank_progress_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_red, 0, 0, 0)
                    }
                } else {
                    // A progression of exactly 0 clears the badge text and hides it.
                    rank_progress_view.text = ""
                    rank_progress_view.setVisible(false)
                }
            }

            // These checks run after all the texts are set, so each one sees this card's values; a
            // null rank leaves rank_value_view with no text here.
            rank_value_view.goneIfBlank()
            title_tv.goneIfBlank()
            subtitle_tv.goneIfBlank()
        }
    }
}
