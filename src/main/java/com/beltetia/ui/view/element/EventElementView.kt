/*
 * Displays an event card with a cropped cover image, a status, a name and the partner channel's
 * name and picture. onSetElement passes the binding to bindEvent, which fills these views in
 * order. Any exception goes to handle(). Views set before the failure keep their new values, while
 * later ones keep whatever they showed before.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.EventElement
import com.beltetia.ui.databinding.CardElementEventBinding
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class EventElementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ElementLinearLayout<EventElement>(context, attrs, defStyleAttr),
    ElementView<EventElement>,
    ViewBindingView<CardElementEventBinding> {

    init {
        inflate()
    }

    override fun onSetElement(element: EventElement) {
        binding { bindEvent(element, this) }
    }

    private fun bindEvent(element: EventElement, binding: CardElementEventBinding) {
        try {
            binding.imageIv.apply {
                setCrop(true)
                loadImage(element.data.imageUrl)
            }

            binding.statusTv.text = element.data.statusText
            binding.nameTv.text = element.data.name

            // When partnerChannel is null, both the partner name and the icon image receive null.
            binding.partnerTv.text = element.data.partnerChannel?.name

            binding.iconIv.apply {
                loadImage(element.data.partnerChannel?.profilePicture)
            }

        } catch (e: Exception) {
            e.handle()
        }
    }

}
