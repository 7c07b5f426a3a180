/*
 * Binds a BioAttributeHeaderElement to the card_element_bio_attribute_header layout: title,
 * subtitle and description texts plus a required-information notice. Each theme hook first runs
 * the superclass version and then restyles the three text views with negative or regular styles.
 * Inflation and card paddings happen once at construction, so a bind only sets texts.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.BioAttributeHeaderElement
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.textOrInvisible
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_bio_attribute_header.*

class BioAttributeHeaderElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<BioAttributeHeaderElement>(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.card_element_bio_attribute_header, this)
        this.setDefaultCardPaddings()
    }

    override fun setThemeDark() {
        super.setThemeDark()

        text_view_title.style(R.style.Title3Negative)
        text_view_subtitle.style(R.style.SubheadNegativeSecondary)
        text_view_description.style(R.style.SubheadNegativeSecondary)
    }

    override fun setThemeNormal() {
        super.setThemeNormal()
        text_view_title.style(R.style.Title3)
        text_view_subtitle.style(R.style.SubheadSecondary)
        text_view_description.style(R.style.SubheadSecondary)
    }

    override fun onSetElement(element: BioAttributeHeaderElement) {
        try {
            val data = element.data

            text_view_title.textOrGone(data.titleText)
            text_view_subtitle.textOrGone(data.subtitleText)
            text_view_description.textOrGone(data.descriptionText)

            // The required text goes through textOrInvisible, unlike the three texts above, which
            // use textOrGone.
            text_view_missing_information.textOrInvisible(data.requiredText)
        } catch (e: Exception) {
            // Any failure while binding is passed to handle instead of reaching the caller.
            handle(e)
        }
    }
}
