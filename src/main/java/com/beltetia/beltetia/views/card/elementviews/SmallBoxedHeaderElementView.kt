/*
 * Shows a small boxed header element as a single title. The init block inflates
 * card_element_small_boxed_header into this layout, and onSetElement writes the element's title
 * into the title_tv text view, passing any exception to handle().
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.beltetia.domain.models.card.elements.SmallBoxedHeaderElement
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class SmallBoxedHeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<SmallBoxedHeaderElement>(
    context,
    attrs,
    defStyle
) {

    init {
        inflate(context, R.layout.card_element_small_boxed_header, this)
    }

    override fun onSetElement(element: SmallBoxedHeaderElement) {
        try {
            findViewById<TextView>(R.id.title_tv)
                .text = element.data.title
        } catch (e: Exception) {
            e.handle()
        }
    }
}
