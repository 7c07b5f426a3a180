/*
 * Shows a vertical list with one title and subtitle row per entry. Every bind rebuilds the rows.
 * The element's action is applied as soon as it is set, not on a click.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.MultipleTitleSubtitleElement
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.extension.setPaddingDimen
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class MultipleTitleSubtitleElementView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ElementLinearLayout<MultipleTitleSubtitleElement>(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        setDefaultCardPaddings()
    }

    /**
     * The row is inflated with no parent. It gets left padding, its two texts, and is then added
     * to this layout, so the returned view is already attached.
     */
    private fun makeRowView(titleAndSubtitle: TitleAndSubtitle): View = inflate(context, R.layout.list_item_title_subtitle_small, null)
            .apply {
                // padding start manually
                setPaddingDimen(left = R.dimen.activity_margin)

                // Each text view hides itself through textOrGone() when its value is missing.
                findViewById<AppCompatTextView>(R.id.title_tv).textOrGone(titleAndSubtitle.title)
                findViewById<TextView>(R.id.subtitle_tv).textOrGone(titleAndSubtitle.subtitle)

                // These are this layout's LayoutParams: full width, height fitting the row.
                val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // Inside apply, `this` is the row; addView resolves to this layout, which gains
                // the row.
                addView(this, lp)
            }

    override fun onSetElement(element: MultipleTitleSubtitleElement) {
        // The rows of an earlier bind are removed first. A null list adds no rows. If one row
        // throws, later rows are skipped, earlier ones stay, and the error goes to handle() instead
        // of failing the bind.
        try {
            removeAllViews()
            element.data.values?.forEach {
                makeRowView(it)
            }
        } catch (ex: Exception) {
            ex.handle()
        }
    }

    /**
     * A null action is ignored; a non-null one is applied right away.
     */
    override fun setAction(element: MultipleTitleSubtitleElement, action: Action?) {
        if (null != action) {
            // The deeplink is tagged with the element's source before it is applied.
            val deepLink = action.deeplink.setDeeplinkSource(element.source)
            DeeplinkController.applyDeepLink(this, deepLink)
        }
    }
}
