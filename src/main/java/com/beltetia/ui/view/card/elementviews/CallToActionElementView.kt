/*
 * Shows a single button on a white background, labelled with the element's title, that runs the
 * deeplink of whatever action `setAction` last stored. `init` inflates the layout and registers
 * the click listener once. The listener reads `action` at click time, so a later `setAction`
 * changes where a tap goes without registering the listener again.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.CallToActionElement
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import kotlinx.android.synthetic.main.card_element_call_to_action.*

class CallToActionElementView constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ElementFrameLayout<CallToActionElement>(context, attrs, defStyle) {

    // Null, or an action without a deeplink, makes taps do nothing.
    private var action: Action? = null

    override fun init() {
        super.init()
        inflate(context, R.layout.card_element_call_to_action, this)
        // In the layout editor, only the inflated layout is shown, with no background or listener.
        if (isInEditMode) {
            return
        }
        setBackgroundResource(android.R.color.white)

        call_to_action_btn.visibility = View.VISIBLE
        call_to_action_btn.setOnClickListener {
            action?.deeplink?.execute(context)
        }
    }

    override fun onSetElement(element: CallToActionElement) {
        try {
            // A failure while reading the title goes to `handle` instead of propagating out of the
            // bind.
            call_to_action_btn.text = element.data.title
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setAction(element: CallToActionElement, action: Action?) {
        this.action = action
    }
}
