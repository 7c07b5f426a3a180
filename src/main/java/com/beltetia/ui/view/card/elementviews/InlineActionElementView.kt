/*
 * Shows an inline action element. The layout is inflated once when the view is built. Each
 * onSetElement call copies the title into title_tv and, when an icon type is given, picks an image
 * for icon_iv. Any exception thrown while binding goes to handle and does not reach the caller.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.elements.InlineActionElement
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import kotlinx.android.synthetic.main.card_element_inline_action.*

class InlineActionElementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ElementFrameLayout<InlineActionElement>(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.card_element_inline_action, this)
    }

    override fun onSetElement(element: InlineActionElement) {
        try {
            title_tv.text = element.data.title
            element.data.iconType?.let { type ->
                icon_iv.setImageResource(when (type) {
                    "alert" -> R.drawable.ic_warning
                    else -> 0
                })
            }

            icon_iv.visibleGone(element.data.iconType != null)
        } catch (e: Exception) {
            handle(e)
        }
    }
}
