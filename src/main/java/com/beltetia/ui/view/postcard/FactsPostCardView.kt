/*
 * Binds a facts post card by rebuilding a vertical list with one inflated row per fact entry, then
 * setting the card title and subtitle. bind hands the entries to setFactEntries, which clears the
 * list and adds each row built by createFactEntryView at full width and wrapped height. Each row
 * shows the entry's title and subtitle and a call-to-action button driven by the entry's optional
 * action.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.FactsPostCard
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.list_item_fact.view.button_cta
import kotlinx.android.synthetic.main.postcard_facts.view.*

class FactsPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<FactsPostCard>(context, attrs, defStyle) {
    override fun layout(): Int = R.layout.postcard_facts

    override fun bind(card: FactsPostCard) {
        super.bind(card)
        card.data?.run {
            setFactEntries(entries, card.source)
            text_view_title.text = title
            text_view_subtitle.text = subtitle
        }
    }

    private fun setFactEntries(entries: List<FactsPostCard.Data.Entry>?, source: Origin) {
        // Clearing first stops rows from an earlier bind piling up when the view is rebound; a
        // null entries list leaves the list empty.
        linear_layout_list.removeAllViews()
        entries?.forEach { entry ->
            val factEntryView = createFactEntryView(entry, source = source)
            linear_layout_list.addView(factEntryView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }

    private fun createFactEntryView(entry: FactsPostCard.Data.Entry, source: Origin): View {
        val view = inflate(R.layout.list_item_fact, false)

        view.text_view_title.text = entry.title
        view.text_view_subtitle.text = entry.subtitle

        view.button_cta.textOrGone(entry.ctaAction?.title)
        entry.ctaAction?.applyTo(view.button_cta, source = ViewOrigin.MATCH_FACTS)

        // Every row is inflated from the same layout, so a generated id gives each row its own id.
        view.id = View.generateViewId()

        return view
    }
}
