/*
 * Renders a head-to-head comparison card with a title, an optional subtitle, two team logos and
 * names, and one row per stat. onInitView removes the logo strokes once. Each bind rebuilds the
 * stat rows from the card data, placing a divider between neighbouring rows.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.postcard.HeadToHeadPostCard
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.url
import kotlinx.android.synthetic.main.postcard_head_to_head.view.*

class HeadToHeadPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<HeadToHeadPostCard>(context, attrs, defStyle, false) {
    override fun layout() = R.layout.postcard_head_to_head

    override fun onInitView() {
        super.onInitView()
        // A stroke width of zero draws both team logos without a border.
        logo_team_1.logoImageView.strokeWidth = 0f
        logo_team_2.logoImageView.strokeWidth = 0f
    }

    override fun bind(card: HeadToHeadPostCard) {
        super.bind(card)

        // Without data nothing is rebound, so the views keep their previous content.
        card.data?.let { data ->
            text_title.text(data.title)
            text_subtitle.textOrGone(data.subtitle)

            data.homeTeam.let { team ->
                logo_team_1.url(team.clubLogoUrl)
                text_team_1.text(team.displayName)
            }

            data.awayTeam.let { team ->
                logo_team_2.url(team.clubLogoUrl)
                text_team_2.text(team.displayName)
            }

            // Clearing the container first stops repeated binds from adding rows on top of old
            // ones.
            container_stats.removeAllViews()
            data.stats.forEachIndexed { index, stat ->
                HeadToHeadEntryViewHolder.newInstance(container_stats).apply {
                    bind(stat)
                    // A divider goes before every row except the first, so three stats give row,
                    // divider, row, divider, row.
                    if (index > 0) {
                        container_stats.addView(newDivider())
                    }

                    container_stats.addView(view)
                }
            }
        }
    }

    private fun newDivider(): View {
        return View(context).apply {
            setBackgroundResource(R.drawable.shape_divider_black)
            // Every divider gets the same id, R.id.divider.
            id = R.id.divider
        }
    }
}
