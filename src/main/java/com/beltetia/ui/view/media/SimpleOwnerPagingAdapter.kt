/*
 * Adapter for lists whose paged items are already OwnerListItem values, so the mapping hook hands
 * each item back unchanged.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.utils.Theme

class SimpleOwnerPagingAdapter(
    theme: Theme? = null,
    source: Origin? = null,
    onItemClickListener: ((OwnerListItem) -> Unit)? = null
) : OwnerPagingAdapter<OwnerListItem>(theme = theme, source = source, onItemClickListener = onItemClickListener) {
    override fun getOwnerListItem(item: OwnerListItem): OwnerListItem = item
}
