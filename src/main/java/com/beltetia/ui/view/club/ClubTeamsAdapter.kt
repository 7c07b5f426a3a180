/*
 * Lists a club's teams grouped under age-group headers, with each Item carrying its own layout and
 * its own bind logic. getItemViewType returns the item's layoutResId, onCreateViewHolder maps that
 * id to a view, and onBindViewHolder delegates to Item.bind. A new row kind therefore needs a new
 * Item subclass plus a branch in onCreateViewHolder. Diffing uses a string id built from the
 * item's kind and its title or age group.
 */
package com.beltetia.ui.view.club

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R

@Suppress("TooManyFunctions")
class ClubTeamsAdapter(
    val onItemClick: (position: Int, team: Item.TeamItem, v: View) -> Unit
) : ListAdapter<ClubTeamsAdapter.Item, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {
    @Suppress("SafeCast")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: BasicViewHolder<*>

        if (viewType == Item.TeamItem.LAYOUT) {
            val v = ItemTeamView(parent.context)
            vh = newViewHolder(v)
            vh.itemView.onClick {
                // The position is read when the click happens, not when the holder is made,
                // because holders are reused. NO_POSITION means the row has no current adapter
                // position, so the click is ignored.
                val position = vh.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@onClick
                onItemClick(position, getItem(position) as Item.TeamItem, this)
            }
        } else if (viewType == Item.AgeGroupHeader.LAYOUT) {
            vh = newViewHolder(parent, viewType)
        } else {
            // Any view type other than the two item layouts is rejected.
            throw RuntimeException()
        }

        vh.itemView.setTag(R.id.tag_layout_res_id, viewType)

        return vh
    }

    fun getItemAt(position: Int): Item = getItem(position)

    override fun getItemViewType(position: Int) = getItem(position).layoutResId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item.bind(holder)
    }

    // The id drives diffing. A TeamItem's id comes from its title, so two teams with the same
    // title count as the same item, and a null title gives the id TeamItem:null.
    sealed class Item(val id: String, @LayoutRes val layoutResId: Int) {
        class TeamItem(
            val titleText: String?,
            val subtitleText: String? = null,
            val logoUrl: String? = null,
            val playerLogoUrls: List<String>? = null,
            val deeplink: String? = null
        ) : Item("TeamItem:$titleText", LAYOUT) {
            companion object {
                val LAYOUT = ItemTeamView.LAYOUT
            }

            var isTop: Boolean = false

            override fun bind(vh: RecyclerView.ViewHolder) {
                val v = vh.itemView as ItemTeamView
                v.bind(this)
            }
        }

        class AgeGroupHeader(val ageGroup: String) : Item("AgeGroupHeader:$ageGroup", LAYOUT) {
            companion object {
                val LAYOUT = R.layout.text_subheader_ns
            }

            override fun bind(vh: RecyclerView.ViewHolder) {
                (vh.itemView as TextView).text(ageGroup)
            }
        }

        abstract fun bind(vh: RecyclerView.ViewHolder)
    }

}
