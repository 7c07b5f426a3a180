/*
 * Binds an event post card: after the parent's bind, the card's data supplies the date, title,
 * subtitle and background image, and its isNew flag is passed to visibleGone on the new label.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.EventPostCard
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.loadFitToScreenWidth
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_event.view.*

/**
 * Displays an event indicated by the event post card
 */
class EventPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<EventPostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_event

    override fun bind(card: EventPostCard) {
        super.bind(card)
        // With null data nothing below runs, so every view keeps its current content.
        card.data?.apply {
            text_date.text(dateText)
            text_new.visibleGone(isNew)
            text_title.text(title)
            text_subtitle.text(subtitle)
            image_background.loadFitToScreenWidth(backgroundImageUrl)
        }
    }
}
