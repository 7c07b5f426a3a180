/*
 * Shows a single row with an invite button. Tapping it records a tracking event and then calls
 * onInviteClick. Each bind sets the row height from getLayoutParamsHeight, so the host decides how
 * tall the row is.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaInviteTeammatesTapped

class InvitePlayerAdapter(val getLayoutParamsHeight: (View) -> Int, val onInviteClick: (View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        val view = newViewHolder(parent, R.layout.item_send_player_invite)
        val button = view.itemView.findViewById<Button>(R.id.button_send)
        button.onClick {
            Tracker.mediaInviteTeammatesTapped()
            onInviteClick(this)
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            val desiredHeight = getLayoutParamsHeight(this)
            // The height is changed only when it differs, which avoids needless layout passes.
            // Reassigning layoutParams to itself calls setLayoutParams, which requests a new
            // layout after the height was changed in place.
            if (layoutParams.height != desiredHeight) {
                layoutParams.height = desiredHeight
                layoutParams = layoutParams
            }
        }
    }
}
