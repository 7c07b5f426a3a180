/*
 * Displays a not-found message: a title, a subtitle and a call-to-action button, all filled from
 * the element's data. Tapping the button runs the deeplink built from the element's ctaAction, if
 * there is one.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.NotFoundElement
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

import kotlinx.android.synthetic.main.card_element_not_found.view.*

class NotFoundElementView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ElementConstraintLayout<NotFoundElement>(context, attrs, defStyle) {

    init {
        // Inflates the layout into this view so the synthetic text_title, text_subtitle and
        // button_cta references resolve.
        inflate(context, R.layout.card_element_not_found, this)
    }

    override fun onSetElement(element: NotFoundElement) {
        // A failure anywhere in binding is passed to handle, leaving the fields set so far as they
        // are.
        try {
            this.text_title.setText(element.data.title)
            this.text_subtitle.setText(element.data.subtitle)

            this.button_cta.setText(element.data.ctaTitle)
            // A click listener is attached only when ctaAction is non-null; otherwise the handler
            // of an element bound earlier to this reused view is taken away.
            element.data.ctaAction?.let { cta ->
                button_cta.onClick {
                    // NOT_SET is passed as the view origin, and a null deeplink makes the tap do
                    // nothing.
                    cta.getDeeplink(ViewOrigin.NOT_SET)?.execute(context)
                }
            } ?: button_cta.onClick(null)
        } catch (e: Exception) { handle(e) }
    }
}
