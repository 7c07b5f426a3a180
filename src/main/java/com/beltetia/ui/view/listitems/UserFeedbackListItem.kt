/*
 * Shows one player row in a feedback list, with the player's primary position as the subtitle and
 * a feedback status marker beside it. The row extends the user list item, so its id, title and
 * image come from the shared user base. The position text is computed once at construction. Each
 * bind then rewrites the subtitle and the status view from the item's stored fields, so a recycled
 * view shows only this item's data.
 */
package com.beltetia.ui.view.listitems

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ListItemPlayerFeedbackBinding
import com.beltetia.ui.view.base.viewBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import java.io.Serializable

class UserFeedbackListItem(
    user: User,
    private val feedbackStatus: PlayerListFeedback.FeedbackStatus
) : UserListItem<UserFeedbackListItem.ViewHolder>(user), Serializable {

    private val primaryPosition: Position? = user.primaryPosition
    /**
     * Becomes an empty string when the user has no primary position, so the subtitle never
     * receives null.
     */
    private val playerPosition = primaryPosition?.name.orEmpty()

    // --------------------------------------------------------------------------------------------
    // FlexibleAdapter
    // --------------------------------------------------------------------------------------------

    override fun getLayoutRes(): Int = R.layout.list_item_player_feedback

    /**
     * Two rows are equal when their ids match, which are the user slugs. A changed feedback status
     * alone does not make rows unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is UserFeedbackListItem) {
            id == other.id
        } else false
    }

    /**
     * Depends on the id alone, as equals does, so a changed status keeps the hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // The base bind runs first so the shared title and image are set before this row's own
        // fields.
        super.bindViewHolder(adapter, holder, position, payloads)

        val binding = holder.contentView.viewBinding<ListItemPlayerFeedbackBinding>()

        // Subtitle
        with(binding.subtextTitle) {
            // The subtitle is set visible even when the position is empty.
            text = playerPosition
            visibility = View.VISIBLE
        }

        // Checked text view
        binding.sentStateCtv.apply {
            // Covers all three statuses. NONE only clears the text, so the text color stays
            // whatever a previous bind of this view set.
            when (feedbackStatus) {
                PlayerListFeedback.FeedbackStatus.NONE -> {
                    text = null
                }
                PlayerListFeedback.FeedbackStatus.SENT -> {
                    setTextColor(ContextCompat.getColor(context, R.color.textColorLight))
                    // Shows a check mark followed by the localized "sent" word, in the light text
                    // color.
                    text = String.format(
                        "\u2713 %s",
                        R.string.utility_sent.stringRes(context)
                    )
                }
                // Uses the same check-mark format as SENT, but with the "seen" word and the accent
                // color, which sets the two states apart.
                PlayerListFeedback.FeedbackStatus.SEEN -> {
                    setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    text = String.format(
                        "\u2713 %s",
                        R.string.utility_seen.stringRes(context)
                    )
                }
            }
        }
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : UserListItem.ViewHolder(view, adapter)
}
