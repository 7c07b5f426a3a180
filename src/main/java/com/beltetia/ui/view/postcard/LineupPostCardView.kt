/*
 * Uses a LineupView as the post card's content, with the lineup title hidden once at construction.
 * Binding passes the card's lineup and source to it.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.LineupPostCard
import com.beltetia.ui.view.lineup.LineupView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LineupPostCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0
) : Hilt_LineupPostCardView<LineupPostCard>(context, attrs, defStyle) {

    override fun view(): LineupView {
        return LineupView(context)
    }

    /**
     * The cast holds only because view() always creates a LineupView for contentPostCardView.
     */
    private val lineupView
        get() = contentPostCardView as LineupView

    init {
        lineupView.setLineupTitleVisible(false)
    }

    override fun onBindView(postCard: LineupPostCard) {
        // A card with null data leaves the previous lineup in place.
        postCard.data?.let { data ->
            lineupView.set(data.lineup, true, postCard.source)
        }
    }
}
