/*
 * Shows a list of stat rows, each with a title, an optional value and an up or down arrow for the
 * sign of its progression, and reports taps on a row to onItemClickListener. Rows are diffed
 * through itemCallbackById keyed on each Entry's hashCode, which for a data class covers all four
 * fields. The theme and padding are applied once, when a holder is created.
 */
package com.beltetia.ui.view.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.toNumberString
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.list_item_stat_entry.view.*

class StatsAdapter(
  val horizontalPadding: Int? = null,
  var theme: Theme,
  val onItemClickListener: (Entry) -> Unit
) : ListAdapter<StatsAdapter.Entry, RecyclerView.ViewHolder>(itemCallbackById { it.hashCode() }) {

  // One stat row; a null or zero progression shows neither arrow.
  data class Entry(
    val title: String,
    val value: String? = null,
    val progression: Int? = null,
    val ctaAction: CtaAction? = null
  )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val entry = getItem(position)

    /**
     * The position is read again at click time, not taken from the bind, so a tap after the list
     * has shifted reports the item now in that row; NO_POSITION, as during removal, is ignored.
     */
    holder.itemView.onClick {
      val clickedPosition = holder.bindingAdapterPosition
      if (clickedPosition != RecyclerView.NO_POSITION) onItemClickListener(getItem(clickedPosition))
    }
    holder.itemView.text_view_name.textOrGone(entry.title)
    holder.itemView.text_view_value.textOrGone(entry.value?.toNumberString())
    /**
     * Only the sign of progression matters: 3 shows the up arrow and hides the down one, -1 does
     * the reverse, and null or 0 hides both.
     */
    holder.itemView.iv_arrow_up.visibleGone((entry.progression ?: 0) > 0)
    holder.itemView.iv_arrow_down.visibleGone((entry.progression ?: 0) < 0)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BasicViewHolder<View> {
    val holder = newViewHolder(parent, R.layout.list_item_stat_entry)
    // Only left and right are overridden; the layout's own top and bottom padding are kept.
    horizontalPadding?.let {
      holder.itemView.setPadding(
        horizontalPadding, holder.itemView.paddingTop,
        horizontalPadding, holder.itemView.paddingBottom
      )
    }
    // theme is read only here, so changing it later restyles only holders created afterwards, not
    // rows already on screen. Any theme other than DARK gets Headline.
    when (theme) {
      Theme.DARK -> {
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_name).style(R.style.HeadlineNegative)
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_value).style(R.style.HeadlineNegative)
      }
      else -> {
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_name).style(R.style.Headline)
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_value).style(R.style.Headline)
      }
    }
    return holder
  }
}
