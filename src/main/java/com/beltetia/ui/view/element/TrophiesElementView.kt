/*
 * Shows a card element's trophies in a three-column grid and turns taps into deeplinks. The init
 * block sets up the RecyclerView once: layout, spacing, empty view and a TrophiesListAdapter whose
 * click lambda reads source at tap time. onSetElement stores the element's source before it
 * submits the trophies, so later taps use the latest source.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.elements.TrophiesElement
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.trophies.TrophiesListAdapter
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import kotlinx.android.synthetic.main.card_element_trophies.view.*

class TrophiesElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ElementFrameLayout<TrophiesElement>(
        context,
        attrs,
        defStyleAttr
    ) {

    init {
        kinflate(com.beltetia.ui.R.layout.card_element_trophies)
        // The lookup below gives every position one of the three spans, so each trophy fills one
        // column and each row holds three.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = 1
        }
        empty_recycler_view.setEmptyView(empty_view)
        empty_recycler_view.isNestedScrollingEnabled = false
        empty_recycler_view.layoutManager = layoutManager
        // The column count must match the layout manager's 3 so the spacing fits the same grid.
        // The 16 is converted to pixels first.
        val itemDecoration = GridSpacingItemDecoration(
            3,
            ScreenParameters.toPx(16f),
            includeEdge = false,
            includeTop = true
        )
        empty_recycler_view.addItemDecoration(itemDecoration)
        // The lambda reads source when a trophy is tapped, not when the adapter is built. A null
        // source falls back to Origin.UNKNOWN.
        empty_recycler_view.setAdapterWithoutEmptyCheck(TrophiesListAdapter {
            it.execute(context, source ?: Origin.UNKNOWN)
        })
        empty_view.onButtonClicked {
            (Deeplink.Builder()
                    .setType(DeeplinkType.ACTIVITY_VIEW)
                    .setSource(source)).execute(context)
        }
    }

    // This is declared after init, so its null initializer runs after the init block. Init may
    // only capture it in lambdas and must not assign it.
    var source: Origin? = null

    override fun onSetElement(element: TrophiesElement) {
        try {
            source = element.source
            setItems(element.data.trophies)
        } catch (e: Exception) {
            handle(e)
        }
    }

    fun setItems(items: List<Trophy>?) {
        (empty_recycler_view.adapter as TrophiesListAdapter).submitList(items ?: emptyList())
    }
}
