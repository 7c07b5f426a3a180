/*
 * Shows a paged, nested list of pro users inside a post card. onInitView creates the adapter and
 * attaches it to recycler_view, and it must run before onBindView, which reads the lateinit
 * adapter. Each bind sets the adapter's source and hands it the card's users as one fixed page. A
 * tapped user's ctaAction runs with the card's current source, or the orUnknown fallback when
 * there is none.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.paging.PagingData
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.BeltetiaProUserListPostCard
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner

class BeltetiaProUserListPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PostCardView<BeltetiaProUserListPostCard>(context, attrs, defStyle) {

    private lateinit var adapter: ProUserPagingAdapter

    override fun layout(): Int = R.layout.recycler_nested

    override fun onBindView(postCard: BeltetiaProUserListPostCard) {
        adapter.source = postCard.source
        postCard.data?.let { data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(data.users.orEmpty()))

            // With showGradient set, the theme's bottomEdgeGradientOverlay drawable covers the
            // card. Otherwise the foreground is cleared, so a rebound view does not keep an old
            // overlay.
            foreground = when {
                data.showGradient -> R.attr.bottomEdgeGradientOverlay.resolveResId(context).drawableRes(context)
                else -> null
            }
        }
    }

    override fun onInitView() {
        adapter = ProUserPagingAdapter { user: BeltetiaProUserListPostCard.User ->
            user.ctaAction?.execute(context, postCard?.source.orUnknown)
        }
        recycler_view.withLinearLayoutManager().withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context))
        recycler_view.adapter = adapter
    }
}
