/*
 * Shows a match call-to-action button labelled with `ctaAction`'s title, and hands that action to
 * `applyTo` with the element's source to make the button act on it. When `ctaAction` is null, the
 * label becomes null and `applyTo` is not called. Exceptions go to `handle`.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.CreateMatchCTAElement
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import kotlinx.android.synthetic.main.card_element_match_cta.*

class CreateMatchCTAElementView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ElementFrameLayout<CreateMatchCTAElement>(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.card_element_match_cta, this)
    }

    override fun onSetElement(element: CreateMatchCTAElement) {
        try {
            call_to_action_btn.text = element.data.ctaAction?.title
            // Skipped when `ctaAction` is null, so any behaviour applied by an earlier bind stays
            // on the button.
            element.data.ctaAction?.applyTo(call_to_action_btn, element.source)
        } catch (e: Exception) {
            handle(e)
        }
    }
}
