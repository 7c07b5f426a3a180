/*
 * Shows an event header card with an image, a title and a partner channel name, and hides each
 * text view when its value is absent. It exposes the event image to the OpenPostCardView base as
 * the brand impression view.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.postcard.EventHeaderPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import kotlinx.android.synthetic.main.postcard_event_header.*

class EventHeaderPostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
) : OpenPostCardView<EventHeaderPostCard>(context, attrs, def) {

    // Any exception while binding is passed to handle(), so a bad card leaves the view partly
    // filled instead of crashing.
    override fun onBindView(postCard: EventHeaderPostCard) {
        try {
            image_event.loadImage(postCard.data?.imageUrl)
            text_title.textOrGone(postCard.data?.title)
            text_partner_channel_name.textOrGone(postCard.data?.partnerChannelName)
        } catch (e: Exception) {
            e.handle()
        }
    }

    // A getter, so the base class gets the current image view each time it reads this property.
    override val brandImpressionView: View get() = image_event
    override fun layout(): Int = R.layout.postcard_event_header

}
