/*
 * Shows a single row holding a send-invite button. The row height is supplied by the caller each
 * time the row is bound, and a tap is tracked before being passed to the caller's callback.
 */
package com.beltetia.ui.view.media.upload.annotation.players

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaInviteTeammatesTapped
import com.beltetia.ui.references.button_send

class InvitePlayerAdapter(
    val getLayoutParamsHeight: (View) -> Int,
    val onInviteClick: (View) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * There is always exactly one row, whatever the data.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        return newViewHolder(parent, R.layout.item_send_player_invite).apply {
            // The tap is recorded with Tracker before onInviteClick gets the clicked view.
            itemView.button_send.onClick {
                Tracker.mediaInviteTeammatesTapped()
                onInviteClick(this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView.apply {
            // The height is asked for on every bind. layoutParams is reassigned only when the
            // height changed, because reassigning it makes the view request a new layout.
            getLayoutParamsHeight(this).let {
                if (layoutParams.height != it) {
                    layoutParams.height = it
                    layoutParams = layoutParams
                }
            }
        })
    }
}
