/*
 * Displays exactly one invite row whose button logs a tracking event and then calls onInviteClick.
 * On every bind, the row height comes from getLayoutParamsHeight, evaluated with the item view as
 * receiver.
 */
package com.beltetia.ui.view.media

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaInviteTeammatesTapped

class InvitePlayerAdapter(
  val getLayoutParamsHeight: View.() -> Int,
  val onInviteClick: (view: View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount() = 1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    newViewHolder(parent, R.layout.item_send_player_invite).apply {
      itemView.findViewById<Button>(R.id.button_send).onClick {
        Tracker.mediaInviteTeammatesTapped()
        onInviteClick(this)
      }
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder.itemView.apply {
      val height = getLayoutParamsHeight()
      // Writes only when the height differs; reassigning layoutParams makes the view request a new
      // layout, which changing the height field alone does not.
      if (layoutParams.height != height) {
        layoutParams.height = height
        layoutParams = layoutParams
      }
    }
  }
}
