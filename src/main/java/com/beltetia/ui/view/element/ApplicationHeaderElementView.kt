/*
 * Binds an ApplicationHeaderElement to the partial_application_header layout: the logo view gets
 * the partner channel logo URL, and the channel name and title go to their text views through
 * textOrGone. Inflation and the default card paddings happen once at construction, so onSetElement
 * only fills views, and any exception there is passed to handle.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.ApplicationHeaderElement
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.partial_application_header.*

class ApplicationHeaderElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<ApplicationHeaderElement>(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.partial_application_header, this)
        this.setDefaultCardPaddings()
    }

    override fun onSetElement(element: ApplicationHeaderElement) {
        try {
            logo_club.url = element.data.partnerChannelLogoUrl
            text_club.textOrGone(element.data.partnerChannelName)
            text_title.textOrGone(element.data.title)
        } catch (e: Exception) {
            handle(e)
        }
    }
}
