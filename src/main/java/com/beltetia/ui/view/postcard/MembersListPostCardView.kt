/*
 * Shows a titled list of members in a paging RecyclerView whose rows open their deeplink when
 * tapped. onInitView sets up the divider and the adapter once. onBindView then passes each card's
 * entries and source into that adapter.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.paging.PagingData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.MembersListPostCard
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.media.SimpleOwnerPagingAdapter
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner
import kotlinx.android.synthetic.main.postcard_members_list.*

class MembersListPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<MembersListPostCard>(context, attrs, defStyle) {

    private lateinit var adapter: SimpleOwnerPagingAdapter

    override fun onInitView() {
        recycler_entries
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context))

        // The source is read at click time, so the value set in onBindView applies; a missing
        // source becomes Origin.UNKNOWN, and items without a deeplink do nothing.
        adapter = SimpleOwnerPagingAdapter(onItemClickListener = { ownerListItem ->
            ownerListItem.getDeeplink()?.let { deeplink ->
                deeplink.execute(context, adapter.source ?: Origin.UNKNOWN)
            }
        })
        recycler_entries.adapter = adapter
    }

    override fun onBindView(postCard: MembersListPostCard) {
        postCard.data?.let { data ->
            text_title.textOrGone(data.titleText)
            // The subtitle is hidden whatever the card contains.
            text_subtitle.gone()
            adapter.source = postCard.source
            // Entries are wrapped as a fixed PagingData, a null list counts as empty, and the
            // submission is tied to the view lifecycle owner's lifecycle.
            adapter.submitData(
                viewLifecycleOwner.lifecycle,
                PagingData.from(data.entries.orEmpty())
            )
        }
    }

    override fun layout(): Int = Companion.LAYOUT

    companion object {
        val LAYOUT = R.layout.postcard_members_list
    }
}
