/*
 * Shows a card with a title, a divided paging list of owners and an optional call-to-action
 * button. onInitView creates the adapter and attaches it to recycler_view, so it must run before
 * any bind.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.paging.PagingData
import com.beltetia.domain.models.postcard.SquadListPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.extension.fromCTAOrGone
import com.beltetia.ui.view.media.SimpleOwnerPagingAdapter
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner
import kotlinx.android.synthetic.main.postcard_title_list_cta.view.*

class SquadListPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : OpenPostCardView<SquadListPostCard>(context, attrs, defStyle) {

    // This property is set in onInitView; a bind before that throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: SimpleOwnerPagingAdapter

    override fun onInitView() {
        adapter = SimpleOwnerPagingAdapter()
        recycler_view.withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context))
        recycler_view.adapter = adapter
    }

    override fun onBindView(postCard: SquadListPostCard) {
        val source = postCard.source
        // The source is set before the data check, so a card without data still updates where
        // later item clicks are reported from.
        adapter.source = source
        val data: SquadListPostCard.Data = postCard.data ?: return
        text_title.text = data.title
        // A null entry list submits an empty list, which clears the items from an earlier bind.
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(data.entries ?: emptyList()))
        // The button gets the card's call to action along with the source, or is hidden when there
        // is none.
        button_cta.fromCTAOrGone(data.ctaAction, source)
    }

    override fun layout(): Int {
        return R.layout.postcard_title_list_cta
    }

}
