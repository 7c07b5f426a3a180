/*
 * List row that shows one man-of-the-match vote: the voter's picture, name and capitalized
 * position, a medal image and a points label derived from the vote rank. BaseListItem binds the
 * shared fields, and this class then rewrites the subtitle and fills the medal and points views
 * from the stored UserVote. The picture stroke is set once per holder in its constructor, while
 * the medal and points views are looked up again each time they are accessed.
 */
package com.beltetia.beltetia.views.listitems

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.domain.models.vote.MotmVoteResult.VoteRank
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.model.vote.medalDrawableRes
import com.beltetia.ui.view.listitems.BaseListItem
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.lib.util.StringUtils
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

data class UserVoteListItem(val userVote: MotmVoteResult.UserVote) :
    BaseListItem<MotmVoteResult.UserVote, UserVoteListItem.ViewHolder>(
        `object` = userVote,
        id = userVote.user.idAsString,
        title = userVote.user.fullName,
        subtitle = userVote.user.primaryPosition?.name,
        pictureUrl = userVote.user.pictureUrl
    ) {

    /**
     * Unlike the other user rows, equality compares the whole UserVote rather than just the id, so
     * the same user with a different vote counts as a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserVoteListItem) return false

        if (userVote != other.userVote) return false

        return true
    }

    override fun hashCode(): Int {
        return userVote.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        super.bindViewHolder(adapter, holder, position, payloads)

        // The capitalized text is assigned before goneIfBlank runs, so that step acts on the value
        // just set.
        holder.itemView.findViewById<TextView>(R.id.subtitle_tv).text = StringUtils.capitalizeFirstLetter(subtitle)
        holder.itemView.findViewById<TextView>(R.id.subtitle_tv).goneIfBlank()

        // This is the UserVote passed to the constructor, which BaseListItem keeps as `object`.
        val votePoints = (`object` as MotmVoteResult.UserVote).voteType

        val drawableId = votePoints.medalDrawableRes

        holder.medalIv.setImageResource(drawableId)

        val votePointsSuffix = App.getLocalizedString(R.string.man_of_the_match_voting_points_suffix)

        // Each rank maps to a fixed number of points: GOLD gives "3" followed by the localized
        // suffix, SILVER gives "2", BRONZE gives "1", and NONE leaves the label with no text.
        holder.pointsTv.text = when (votePoints) {
            VoteRank.GOLD -> "3" + votePointsSuffix
            VoteRank.SILVER -> "2" + votePointsSuffix
            VoteRank.BRONZE -> "1" + votePointsSuffix
            VoteRank.NONE -> null
        }
    }

    override fun getLayoutRes(): Int = R.layout.list_item_user_vote

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : BaseListItem.ViewHolder(view, adapter) {
        /**
         * The white stroke is set once when the holder is created. Its width is
         * ScreenParameters.toPx(1f) converted to a float.
         */
        init {
            itemView.findViewById<ProfilePictureImageView>(R.id.image_iv)
                .strokeColor = ContextCompat.getColor(view.context, R.color.white)
            itemView.findViewById<ProfilePictureImageView>(R.id.image_iv).strokeWidth = ScreenParameters.toPx(1f).toFloat()
        }

        /**
         * These are getters, so each access calls findViewById again instead of reusing a cached
         * view.
         */
        val medalIv: ImageView get() = itemView.findViewById(R.id.medal_iv)
        val pointsTv: TextView get() = itemView.findViewById(R.id.points_tv)
    }
}
