/*
 * Biography header card: shows a two-column grid of name/value entries and an optional
 * call-to-action button. onInitView builds the grid, its spacing and the adapter once. onBindView
 * then submits the mapped entries and wires the button. The adapter is lateinit, so init must run
 * before any bind.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.BiographyHeaderPostCard
import com.beltetia.lib.extension.getDp
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.withGridLayoutManager
import com.beltetia.lib.extension.android.withGridSpaceItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.widget.recycler.TitleSubtitleAdapter
import kotlinx.android.synthetic.main.postcard_title_list_cta.view.*

class BiographyHeaderPostCardView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    OpenPostCardView<BiographyHeaderPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_title_list_cta

    // Created in onInitView and reused for every bind; accessing it earlier throws.
    private lateinit var adapter: TitleSubtitleAdapter<BiographyHeaderPostCard.Entry>

    override fun onInitView() {
        recycler_view.withGridLayoutManager(SPAN)
            .withGridSpaceItemDecoration(SPAN, getDp(12))

        // The padding is set here and again in setCardMargins, so the grid keeps following the
        // card's horizontal margin.
        recycler_view.setPaddingHorizontal(defaultMarginHorizontal)

        adapter = TitleSubtitleAdapter(0, R.attr.itemListDivider.resolveResId(context))

        recycler_view.setAdapter(adapter)
    }

    override fun setCardMargins() {
        super.setCardMargins()
        recycler_view.setPaddingHorizontal(defaultMarginHorizontal)
    }

    override fun onBindView(postCard: BiographyHeaderPostCard) {
        postCard.data?.also { data ->
            adapter.submitList(
                data.values?.map { entry ->
                    val name = entry.localizedName
                    // Null and empty values both end up as EMPTY_VALUE_TEXT. For example, a value
                    // of "" is cleared to null and then shown as "-".
                    var value = entry.value
                    if (value.isNullOrEmpty()) {
                        value = null
                    }
                    if (value == null) {
                        value = EMPTY_VALUE_TEXT
                    }

                    TitleSubtitleAdapter.Item(entry, null, name, value)
                }
            )

            button_cta.textOrGone(data.ctaAction?.title)
            // Without a CTA action, null is passed as the click handler. Otherwise a click runs
            // the action with this context and the card's source.
            button_cta.onClick(
                data.ctaAction?.let { action ->
                    {
                        action.execute(context, postCard.source)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Placeholder shown for any entry whose value is missing.
         */
        const val EMPTY_VALUE_TEXT = "-"
        /**
         * Column count, used both for the grid layout and for the 12dp spacing decoration.
         */
        const val SPAN: Int = 2
    }
}
