/*
 * Renders a grid postcard as a nested two-column RecyclerView that lists the card's child cards.
 * The init block configures the recycler once, and each bind hands the child list to the adapter
 * as a single static PagingData page.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.beltetia.domain.models.postcard.GridPostCard
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.android.withGridSpaceItemDecoration
import com.beltetia.lib.extension.dimenRes
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner
import androidx.paging.PagingData
import kotlinx.android.synthetic.main.postcard_grid.view.*

class GridPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<GridPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_grid
    override val isNested = true

    // The adapter's theme is read from cardTheme once, while the view is being constructed, before
    // any card is bound.
    val adapter = PostCardAdapter(false, false, cardTheme?.toAppTheme()).apply {
        customWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    init {
        setBackgroundResource(0)
        // With nested scrolling off, the inner grid does not scroll on its own inside the outer
        // list.
        recycler_view.isNestedScrollingEnabled = false
        recycler_view.itemAnimator = null
        // The decoration uses the same SPAN_COUNT as the layout manager, so the spacing lines up
        // with the columns.
        recycler_view.withGridSpaceItemDecoration(
            SPAN_COUNT,
            R.dimen.post_card_grid_item_margin_horizontal.dimenRes(context),
            R.dimen.post_card_grid_item_margin_vertical.dimenRes(context)
        )
        recycler_view.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        recycler_view.adapter = adapter
    }

    override fun setCardMargins() {
        // Default margins are applied first and the vertical ones are then cleared, leaving only
        // horizontal margins.
        setDefaultMargins()
        clearVerticalMargins()
    }

    override fun bind(card: GridPostCard) {
        super.bind(card)
        // If the data or its card list is null, nothing is submitted and the grid keeps its
        // previous items.
        card.data?.cards?.let {
            adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it.toList()))
        }
    }

    companion object {
        const val SPAN_COUNT = 2
    }
}
