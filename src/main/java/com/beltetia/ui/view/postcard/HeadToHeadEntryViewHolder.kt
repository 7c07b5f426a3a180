/*
 * Fills one head-to-head stat row: the home count goes on the start side, the away count on the
 * end side and the stat name in between. Both counts are then coloured by which side won the stat.
 */
package com.beltetia.ui.view.postcard

import android.view.View
import android.view.ViewGroup
import com.beltetia.domain.models.postcard.HeadToHeadPostCard
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.ui.R
import com.beltetia.utils.TLog
import kotlinx.android.synthetic.main.item_postcard_head_to_head_stat.view.*

class HeadToHeadEntryViewHolder(val view: View) {
    fun bind(entry: HeadToHeadPostCard.Stat) {
        view.text_value_start.text(entry.homeCount)
        view.text_value_end.text(entry.awayCount)
        view.text_stat.text(entry.name)

        TLog.d("HeadToHeadEntryViewHolder.bind(): $entry ${entry.winner}")

        // USER colours the start (home) value as the winner and OPPONENT colours the end (away)
        // value as the winner. Any other winner value paints both sides with drawColor.
        when (entry.winner) {
            HeadToHeadPostCard.Stat.Winner.USER -> {
                view.text_value_start.textColorRes(winnerColor)
                view.text_value_end.textColorRes(loserColor)
            }

            HeadToHeadPostCard.Stat.Winner.OPPONENT -> {
                view.text_value_start.textColorRes(loserColor)
                view.text_value_end.textColorRes(winnerColor)
            }
            else -> {
                view.text_value_start.textColorRes(drawColor)
                view.text_value_end.textColorRes(drawColor)
            }
        }

    }


    companion object {
        /**
         * These are colour resource ids that bind passes to textColorRes.
         */
        val loserColor = R.color.error
        val winnerColor = R.color.accentNegative
        val drawColor = R.color.grey200
        /**
         * HeadToHeadPostCardView adds the returned holder's view to the container itself.
         */
        fun newInstance(parent: ViewGroup): HeadToHeadEntryViewHolder {
            return HeadToHeadEntryViewHolder(
                parent.inflate(R.layout.item_postcard_head_to_head_stat)
            )
        }
    }
}
