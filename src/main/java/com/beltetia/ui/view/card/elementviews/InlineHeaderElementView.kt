/*
 * Shows a header element with a title and an optional detail action link. The constructor inflates
 * the layout and fixes the title size at 13sp. onSetElement binds the title and sets up the link
 * only when detail_action is present. setAction is separate: it attaches the card's action to the
 * title, not to the link.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.InlineHeaderElement
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlinx.android.synthetic.main.card_element_inline_header.*

class InlineHeaderElementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ElementLinearLayout<InlineHeaderElement>(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.card_element_inline_header, this)
        header_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    override fun onSetElement(element: InlineHeaderElement) {
        try {
            header_title_tv.text = element.data.titleText
            // The action is read once into a local so the visibility check, the null check and the
            // later uses all see the same value. When it is null, the link is set to GONE and the
            // early return skips the deeplink and animation setup.
            val actionOrNull = element.data.detail_action
            detail_action_tv.visibility = if (actionOrNull == null) View.GONE else View.VISIBLE
            if (actionOrNull == null) {
                return
            }
            detail_action_tv.text = actionOrNull.title
            DeeplinkController.applyDeepLink(detail_action_tv, actionOrNull.deeplink)
            ReboundAnimation.apply(detail_action_tv)
        } catch (e: Exception) {
            handle(e)
        }
    }

    // A null action does nothing here, so header_title_tv keeps whatever state an earlier call
    // gave it.
    override fun setAction(element: InlineHeaderElement, action: Action?) {
        if (action != null) {
            action.applyTo(header_title_tv, element.source)
        }
    }
}
