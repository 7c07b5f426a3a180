/*
 * Shows one man-of-the-match result row: the voter's user view, an optional medal and a points
 * label. The constructor inflates the binding, and bind() then fills it in. Medal art and fallback
 * points come from the vote rank, and a null points value hides the label.
 */
package com.beltetia.ui.view.listitems

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ListItemUserVoteBinding
import com.beltetia.ui.view.base.ViewBindingView

class UserVoteListItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ListItemUserVoteBinding> {

    init {
        // Inflation must come before the padding call, which reads the current start, top and
        // bottom padding and replaces only the end padding with a fixed dimension.
        inflate()
        setPaddingRelative(
            paddingStart,
            paddingTop,
            R.dimen.margin_northstar_horizontal.dimenRes(context),
            paddingBottom
        )
    }

    @DrawableRes
    private fun getMedalDrawableRes(voteRank: MotmVoteResult.VoteRank) = when (voteRank) {
        MotmVoteResult.VoteRank.GOLD -> R.drawable.ic_medal_gold
        MotmVoteResult.VoteRank.SILVER -> R.drawable.ic_medal_silver
        MotmVoteResult.VoteRank.BRONZE -> R.drawable.ic_medal_bronze
        // 0 means no drawable resource, so an unranked result leaves the medal image empty.
        MotmVoteResult.VoteRank.NONE -> 0
    }

    @SuppressLint("SetTextI18n")
    fun bind(userVote: MotmVoteResult.UserResult, showMedal: Boolean, showVotes: Boolean) =
        binding {
            userListItemView.user = userVote.user
            // Hides the user view's logo subtitle for every row, and a blank subtitle is replaced
            // with "-" so the line keeps its height.
            userListItemView.logoSubtitle.gone()
            // Ensure subtitle text is not blank
            if (userListItemView.subtitleText.text.isNullOrBlank()) {
                userListItemView.subtitleText.text = "-"
                userListItemView.subtitleText.visible()
            }

            val voteRank = userVote.voteRank
            imageMedal.setImageResource(getMedalDrawableRes(voteRank ?: MotmVoteResult.VoteRank.NONE))
            // The medal image is always set, but it is shown only when showMedal is true.
            imageMedal.visibleGone(showMedal)

            // With showVotes, the raw vote count is used, and it may be null. Otherwise the rank
            // gives points: gold 3, silver 2, bronze 1. For example, SILVER gives "2 " plus the
            // localized suffix.
            val amount: Int? = if (showVotes) {
                userVote.number?.toInt()
            } else {
                when (voteRank) {
                    MotmVoteResult.VoteRank.GOLD -> 3
                    MotmVoteResult.VoteRank.SILVER -> 2
                    MotmVoteResult.VoteRank.BRONZE -> 1
                    else -> null
                }
            }

            // A null amount hides the points label entirely.
            textPoints.textOrGone(
                amount?.let { "$it ${R.string.man_of_the_match_voting_points_suffix.stringRes(context)}" }
            )
        }
}
