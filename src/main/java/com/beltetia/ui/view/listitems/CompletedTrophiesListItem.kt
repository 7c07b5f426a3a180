/*
 * Shows one team's completed trophies as a list row, with the team image, name and league in the
 * header and the trophies in a nested element view. The Origin given at construction goes both to
 * that view and to the team deeplink opened when the header is tapped. As a data class, its
 * equality compares item and source.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.trophies.CompletedTrophiesItem
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.android.synthetic.main.list_item_trophies_cabinet_completed.view.*

data class CompletedTrophiesListItem(val item: CompletedTrophiesItem?, val source: Origin) :
    AbstractFlexibleItem<CompletedTrophiesListItem.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.list_item_trophies_cabinet_completed

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, vh: ViewHolder, position: Int, payload: MutableList<Any>) {
        // The team slug is kept on the holder. A null item or team leaves it null, as it does the
        // texts below.
        vh.id = item?.team?.slug
        vh.itemView.image_iv.set(item?.team, ViewOrigin.TROPHY_CABINET)
        vh.itemView.title_tv.setTextColorRes(R.color.typography_primary)
        vh.itemView.title_tv.text = item?.team?.displayName
        vh.itemView.subtitle_tv.text = item?.team?.leagueName

        vh.itemView.trophies_element_view.source = source
        vh.itemView.trophies_element_view.setItems(item?.trophies)

        // The listener is replaced on every bind and captures this item, so a tap opens the
        // deeplink of the item last bound to the row. Nothing happens when the item, team or
        // deeplink is null.
        vh.itemView.team_header.setOnClickListener {
            item?.team?.getDeeplink(source)?.execute(it.context)
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    class ViewHolder(view: View?, adapter: FlexibleAdapter<*>, var id: String? = null) : FlexibleViewHolder(view, adapter)
}
