package com.beltetia.ui.view.voting.result

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.model.vote.badgeDrawableRes
import com.beltetia.ui.model.vote.bgDrawableRes
import com.beltetia.ui.model.vote.mainColorRes
import com.beltetia.domain.models.user.User
import kotlinx.android.synthetic.main.include_user_vote_result.view.*

class UserVoteResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.include_user_vote_result, this)
        background = null
        // Skipped in the layout editor preview, so the placeholder images are set only at runtime.
        if (!isInEditMode) {
            vote_result_user_image_view.fbIv.setImageResource(R.drawable.bg_circle_gradient_top_bottom_black)
            vote_result_user_image_view.fbIv.setFallbackImageResource(R.drawable.bg_circle_gradient_top_bottom_black)
        }
    }

    // Always returns Unit.
    val source: Unit
        get() = Unit

    fun setUserItem(user: User?, voteRank: MotmVoteResult.VoteRank?) {
        this.setUserItem(
            user,
            voteRank,
            R.drawable.bg_circle_gradient_top_bottom_black
        )
    }

    fun setUserName(userName: String?, voteRank: MotmVoteResult.VoteRank?) {
        // The text colour changes only when a rank is given. With a null rank, a reused view keeps
        // its previous colour.
        if (voteRank != null) {
            val mainColorRes = voteRank.mainColorRes
            vote_result_user_title_view?.setTextColor(ContextCompat.getColor(context, mainColorRes))
        }
        vote_result_user_title_view?.text = userName
    }

    fun setUserVotes(numberOfVotes: Int?) {
        // A null count is shown as 0, and the suffix follows with no space, e.g. 12 votes gives
        // "12" followed by the suffix.
        vote_result_user_votes_view?.text = "%d%s".format(numberOfVotes ?: 0, R.string.man_of_the_match_voting_points_suffix.stringRes(context))
    }

    fun setUserItem(user: User?, voteRank: MotmVoteResult.VoteRank?,
                    @DrawableRes placeHolderRes: Int) {
        // A null rank passes resource 0, which removes the card background.
        card_container?.setBackgroundResource(voteRank?.bgDrawableRes ?: 0)
        vote_result_user_image_view?.fbIv?.setImageResource(placeHolderRes)
        vote_result_user_image_view?.fbIv?.setBackgroundResource(placeHolderRes)
        vote_result_user_image_view?.setItem(
            itemProfilePicture = user?.profilePicture,
            placeHolderRes = placeHolderRes,
            badgeImage = voteRank?.badgeDrawableRes,
            badgeColor = voteRank?.mainColorRes?.let { ContextCompat.getColor(context, it) }
        )
        vote_result_user_image_view?.fbIv?.setFallbackImageResource(
            R.drawable.bg_circle_gradient_top_bottom_black)
    }
}
