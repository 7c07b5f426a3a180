/*
 * Renders a card header made of a title and a detail action whose tap behaviour comes from a
 * deeplink. onSetElement passes the element's data and the binding to bindHeader. bindHeader sets
 * the title and copies the action title onto actionView. It then builds an ACTIVITY_VIEW deeplink
 * from the element source and the action's tracking and uri, and attaches it through
 * DeeplinkController.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.DescriptiveHeaderElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.databinding.CardElementDescriptiveHeaderBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class DescriptiveHeaderElementView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ElementConstraintLayout<DescriptiveHeaderElement>(context, attrs, defStyleAttr),
    ElementView<DescriptiveHeaderElement>,
    ViewBindingView<CardElementDescriptiveHeaderBinding> {

    init {
        inflate()
    }

    override fun onSetElement(element: DescriptiveHeaderElement) {
        val data = element.data
        binding { bindHeader(data, element, this) }
    }

    private fun bindHeader(data: DescriptiveHeaderElement.Data, element: DescriptiveHeaderElement, binding: CardElementDescriptiveHeaderBinding) {
        binding.titleView.text = data.titleText

        binding.actionView.apply {
            this.text = data.detail_action?.title

            // The deeplink is built even when detail_action is null, in which case its tracking
            // and uri are passed as null.
            val deeplink = Deeplink.Builder()
                .setType(DeeplinkType.ACTIVITY_VIEW)
                .setSource(element.source)
                .setEventTrackable(data.detail_action?.tracking)
                .setUri(data.detail_action?.uri)
                .create()

            DeeplinkController.applyDeepLink(this, deeplink)
        }

    }

}
