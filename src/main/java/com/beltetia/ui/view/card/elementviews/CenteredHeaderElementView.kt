/*
 * Renders a centered title and subtitle, plus an optional detail button that opens the detail
 * action's deeplink. The layout is inflated in `init`. The two theme methods swap both text
 * colours between the negative pair and the primary/secondary pair. `onSetElement` fills the texts
 * through `textOrGone` and wires the button, sending any exception to `handle`.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.elements.CenteredHeaderElement
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementRelativeLayout
import kotlinx.android.synthetic.main.card_element_centered_header.*

class CenteredHeaderElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementRelativeLayout<CenteredHeaderElement>(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.card_element_centered_header, this)
    }

    // Dark theme gives both texts the negative colour pair, and `setThemeNormal` restores the
    // primary and secondary colours.
    override fun setThemeDark() {
        title_tv.textColorRes(R.color.typography_negative)
        subtitle_tv.textColorRes(R.color.typography_negative_secondary)
    }

    override fun setThemeNormal() {
        title_tv.textColorRes(R.color.typography_primary)
        subtitle_tv.textColorRes(R.color.typography_secondary)
    }

    override fun onSetElement(element: CenteredHeaderElement) {
        try {
            element.data.let { data ->
                title_tv.textOrGone(data.titleText)
                subtitle_tv.textOrGone(data.subtitleText)

                // The listener is set only when a detail action exists, and it opens the deeplink
                // with the clicked view's context.
                data.detail_action?.let { detail_action ->
                    report_match_ibtn.setOnClickListener { v -> detail_action.deeplink.execute(v.context) }
                }
                // Visibility is derived from the same nullable detail action, so the button's
                // state follows the current element even when no new listener was set.
                report_match_ibtn.visibleGone(data.detail_action)
            }

        } catch (e: Exception) {
            handle(e)
        }

    }
}
