/*
 * Shows an event card element as a linear layout: onSetElement fills a cropped web image, the
 * status, the name, the partner channel name and the partner profile picture from the element's
 * data, and any exception during the bind is passed to handle.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.card.elements.EventElement
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.ui.view.widget.imageview.RoundImageView
import com.beltetia.ui.view.widget.imageview.WebImageView

class EventElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<EventElement>(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.card_element_event, this)
    }

    override fun onSetElement(element: EventElement) {
        // Every step sits in one try block, so an exception at any lookup or image load skips the
        // remaining steps and leaves those views with whatever they showed before.
        try {
            findViewById<WebImageView>(R.id.image_iv).apply {
                crop = true
                loadImage(element.data.imageUrl)
            }
            findViewById<AppCompatTextView>(R.id.status_tv).text = element.data.statusText
            findViewById<AppCompatTextView>(R.id.name_tv).text = element.data.name
            findViewById<AppCompatTextView>(R.id.partner_tv).apply {
                text = element.data.partnerChannel?.name
            }
            findViewById<RoundImageView>(R.id.icon_iv).apply {
                loadImage(element.data.partnerChannel?.profilePicture)
            }
        } catch (e: Exception) {
            handle(e)
        }
    }
}
