/*
 * Row inviting the user to add a missing player, with a fixed id and a localized title and
 * subtitle read once at construction. It reuses BaseListItem's binding on its own layout and
 * forwards taps on the invite button to an optional listener.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * As a data class it gets equals and hashCode over teamSlug, source and the listener, which
 * replace the id-only check inherited from BaseListItem.
 */
data class InvitePlayerListItem(private val teamSlug: String, private val source: Origin, private val onInviteClickListener: OnInviteClickListener?) : BaseListItem<User, InvitePlayerListItem.ViewHolder>(
    null,
    "missing_player",
    UiApp.getLocalizedString(R.string.feedback_players_invite_title),
    UiApp.getLocalizedString(R.string.feedback_players_invite_subtitle),
    null,
    true,
) {

    /**
     * The inherited bind looks up image_iv, title_tv and subtitle_tv, so this layout needs views
     * with those ids.
     */
    override fun getLayoutRes(): Int = R.layout.list_item_invite_player

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The listener is wired once, when the holder is created. It calls the listener of the item
     * currently at the holder's position.
     */
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : BaseListItem.ViewHolder(view, adapter) {
        init {
            itemView.findViewById<AppCompatButton>(R.id.invite_btn).setOnClickListener {
                (adapter.getItem(adapterPosition) as? InvitePlayerListItem)?.onInviteClickListener?.onInviteClicked()
            }
        }
    }

    interface OnInviteClickListener {
        fun onInviteClicked()
    }
}
