/*
 * Row for one player in a feedback list that shows the player's primary position as the subtitle
 * and a checked label for the feedback status. It builds on UserListItem, so the base class binds
 * the shared fields first and this class then overrides the subtitle and fills the status view.
 * The status is fixed when the item is created and plays no part in equality.
 */
package com.beltetia.beltetia.views.listitems

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.PlayerListFeedback.FeedbackStatus
import com.beltetia.domain.models.user.User
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class UserFeedbackListItem(user: User, private val feedbackStatus: FeedbackStatus) : UserListItem<UserFeedbackListItem.ViewHolder>
    (user) {

    private val primaryPosition = user.primaryPosition
    /**
     * This is an empty string when the user has no primary position, so the subtitle is then shown
     * blank rather than hidden.
     */
    private val playerPosition = primaryPosition?.name.orEmpty()

    /**
     * The comparison uses only the id, which UserListItem sets to the user slug, so a status
     * change alone does not make two items unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is UserFeedbackListItem) {
            id == other.id
        } else false
    }

    override fun hashCode(): Int {
        return id.hashCode()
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
        // The base bind must run first, because the lines below overwrite the subtitle that it set
        // and force it visible.
        super.bindViewHolder(adapter, holder, position, payloads)
        holder.itemView.findViewById<TextView>(R.id.subtitle_tv)?.let {
            it.text = playerPosition
        }
        holder.itemView.findViewById<TextView>(R.id.subtitle_tv)?.isVisible = true

        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sent_state_ctv).let {
            // The layout may not contain sent_state_ctv, in which case the status step is skipped.
            val thiz: AppCompatCheckedTextView = it ?: return@let
            when (feedbackStatus) {
                FeedbackStatus.NONE -> {
                    // Only the text is cleared here; the text colour is left as it was.
                    thiz.text = null
                }
                FeedbackStatus.SEEN -> {
                    thiz.setTextColor(ContextCompat.getColor(thiz.context, R.color.colorAccent))
                    // For example, SEEN produces a check mark, a space, then the localized
                    // utility_seen text in the accent colour, while SENT produces the same pattern
                    // with utility_sent in the light text colour.
                    thiz.text = String.format(
                        "\u2713 %s",
                        App.getLocalizedString(R.string.utility_seen)
                    )
                }
                FeedbackStatus.SENT -> {
                    thiz.setTextColor(ContextCompat.getColor(thiz.context, R.color.textColorLight))
                    thiz.text = String.format(
                        "\u2713 %s",
                        App.getLocalizedString(R.string.utility_sent)
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.list_item_player_feedback

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : UserListItem.ViewHolder(view, adapter)
}
