/*
 * Renders one user's slot in a vote result: the picture with a rank badge and border, the name,
 * the points and the place. Two paths fill it. The setUserItem, setUserName and setUserVotes
 * setters reach the inflated views through synthetic accessors and skip any view that is absent.
 * update binds the same layout with IncludeUserVoteResultBinding and writes profileImage,
 * textName, textPoints and textRank. The rank sets the colour, badge and card background through
 * the mainColorRes, badgeDrawableRes and bgDrawableRes extensions.
 */
package com.beltetia.ui.view.voting.result

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.IncludeUserVoteResultBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.util.loadImage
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
        // Clears the frame's own background, because the rank background goes on card_container
        // instead.
        background = null
        // The layout editor preview skips this, so it never touches the image view.
        if (!isInEditMode) {
            // The gradient circle is both the image and the fallback, so a slot shows it before
            // any user is set.
            vote_result_user_image_view.fbIv.setImageResource(R.drawable.bg_circle_gradient_top_bottom_black)
            vote_result_user_image_view.fbIv.fallbackImageResource = R.drawable.bg_circle_gradient_top_bottom_black
        }
    }

    val source: Unit
        get() = Unit

    fun setUserItem(user: User?, voteRank: MotmVoteResult.VoteRank?) {
        this.setUserItem(
            user,
            voteRank,
            R.drawable.bg_circle_gradient_top_bottom_black
        )
    }

    // The colour changes only when a rank is given, so a null rank keeps the previous colour.
    fun setUserName(userName: String?, voteRank: MotmVoteResult.VoteRank?) {
        if (voteRank != null) {
            val mainColorRes = voteRank.mainColorRes
            vote_result_user_title_view?.setTextColor(ContextCompat.getColor(context, mainColorRes))
        }
        vote_result_user_title_view?.text = userName
    }

    fun setUserVotes(numberOfVotes: Int?) {
        // For example, 12 prints as 12 followed by the points suffix string, and null prints as 0
        // followed by the suffix.
        vote_result_user_votes_view?.text = "%d%s".format(numberOfVotes ?: 0, R.string.man_of_the_match_voting_points_suffix.stringRes(context))
    }

    fun setUserItem(user: User?, voteRank: MotmVoteResult.VoteRank?,
                    @DrawableRes placeHolderRes: Int) {
        // A null rank passes resource 0, which removes the card background.
        card_container?.setBackgroundResource(voteRank?.bgDrawableRes ?: 0)
        // The placeholder is set as both image and background before setItem loads the picture.
        vote_result_user_image_view?.fbIv?.setImageResource(placeHolderRes)
        vote_result_user_image_view?.fbIv?.setBackgroundResource(placeHolderRes)
        vote_result_user_image_view?.setItem(
            pictureUrl = user?.profilePicture,
            placeHolderRes = placeHolderRes,
            badgeDrawableResource = voteRank?.badgeDrawableRes,
            borderColor = voteRank?.mainColorRes?.let { ContextCompat.getColor(context, it) }
        )
        // The fallback goes back to the gradient circle whatever placeHolderRes was.
        vote_result_user_image_view?.fbIv?.fallbackImageResource = R.drawable.bg_circle_gradient_top_bottom_black
    }

    /**
     * Shown in place of a profile picture when a slot has no user.
     */
    var emptyUserFallbackImage: Int = R.drawable.bg_circle_gradient_top_bottom_black

    // A missing rank becomes NONE and a missing count becomes 0, so a result with no number shows
    // 0 points.
    fun update(userResult: MotmVoteResult.UserResult, rankNumber: Int, enableClick: Boolean, source: Origin) {
        update(
            userResult.user,
            userResult.voteRank ?: MotmVoteResult.VoteRank.NONE,
            rankNumber,
            userResult.number?.toInt() ?: 0,
            enableClick,
            source
        )
    }

    /**
     * Shows one podium slot: the user's picture and first name in the rank's colour, the points and
     * the place (a rankNumber of 0 shows none). With enableClick, a tap opens the user's profile.
     */
    fun update(
        user: User?,
        rank: MotmVoteResult.VoteRank,
        rankNumber: Int,
        votes: Int,
        enableClick: Boolean,
        source: Origin?
    ) {
        // bind attaches to the views this view already inflated and does not inflate again.
        val binding = IncludeUserVoteResultBinding.bind(this)
        // These are set before loadImage, so a null user or a failed load shows
        // emptyUserFallbackImage. A change to that field only affects later calls.
        binding.profileImage.fallbackImageResource = emptyUserFallbackImage
        binding.profileImage.placeholderImageResource = emptyUserFallbackImage
        binding.profileImage.loadImage(user?.profilePicture)
        // A null user or a null first name shows a dash.
        binding.textName.text = user?.firstName ?: "-"
        binding.textName.setTextColor(ContextCompat.getColor(context, rank.mainColorRes))
        binding.textPoints.text = "%d%s".format(votes, R.string.man_of_the_match_voting_points_suffix.stringRes(context))
        // A rankNumber of 3 shows "3"; 0 or a negative value hides the view.
        binding.textRank.textOrGone(rankNumber.takeIf { it > 0 }?.toString())
        if (enableClick && user != null) {
            DeeplinkController.applyDeepLink(this, user, source)
        } else {
            // Clearing the listener means a view updated earlier with a clickable user stops
            // opening that profile.
            setOnClickListener(null)
            isClickable = false
        }
    }
}
