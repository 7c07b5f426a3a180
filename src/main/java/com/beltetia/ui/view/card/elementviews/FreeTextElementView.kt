/*
 * Shows an element's plain text in the free-text layout's TextView.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.beltetia.domain.models.card.elements.FreeTextElement
import com.beltetia.ui.R
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class FreeTextElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<FreeTextElement>(context, attrs, defStyleAttr) {

    override fun init() {
        // The layout is inflated before super.init(), so its child views already exist while the
        // base init runs.
        View.inflate(context, R.layout.card_element_free_text, this)
        super.init()
    }

    override fun onSetElement(element: FreeTextElement) {
        // The safe call makes a layout without a freetext view leave the element unbound instead
        // of throwing.
        findViewById<TextView>(R.id.freetext)?.let {
            it.text = element.data.text
        }
    }
}
