/*
 * Renders an inline card header made of a title at a fixed text size and an optional detail link.
 * onSetElement fills the text and wires the detail link's deeplink and tap animation. setAction
 * separately attaches the card action to the title, passing along the element's source.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.InlineHeaderElement
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.databinding.CardElementInlineHeaderBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class InlineHeaderElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ElementLinearLayout<InlineHeaderElement>(context, attrs, defStyle),
        ElementView<InlineHeaderElement>,
        ViewBindingView<CardElementInlineHeaderBinding> {

    init {
        inflate()
        binding {
            // The size is in scaled pixels, so it follows the user's font-size setting.
            headerTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }
    }

    override fun onSetElement(element: InlineHeaderElement) = binding {
        try {
            headerTextTitle.text = element.data.titleText

            val detailAction = element.data.detail_action
            // The detail view is GONE rather than hidden when there is no detail action, so it
            // takes no layout space.
            detailActionTv.visibility = if (detailAction != null) View.VISIBLE else View.GONE
            if (detailAction != null) {
                detailActionTv.text = detailAction.title
                DeeplinkController.applyDeepLink(detailActionTv, detailAction.deeplink)

                ReboundAnimation.apply(detailActionTv)
            }

        } catch (e: Exception) {
            e.handle()
        }
    }

    override fun setAction(element: InlineHeaderElement, action: Action?) = binding {
        // With a null action nothing is applied to the title here.
        if (action != null) {
            action.applyTo(headerTextTitle, element.source)
        }
    }
}
