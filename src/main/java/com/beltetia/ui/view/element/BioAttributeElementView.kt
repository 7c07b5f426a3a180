/*
 * Shows one bio attribute as a value line plus an optional detail-action footnote, and makes the
 * whole view follow that action's deeplink when one exists. Construction inflates
 * card_element_bio_attribute and applies card paddings. The theme hooks restyle only the footnote,
 * while onSetElement picks the value's style from both the element theme and whether a value
 * exists.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.BioAttributeElement
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_bio_attribute.*

class BioAttributeElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<BioAttributeElement>(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.card_element_bio_attribute, this)
        this.setDefaultCardPaddings()
    }

    override fun setThemeDark() {
        text_view_detail_action.style(R.style.FootnoteNegative)
        // Tints the footnote's compound drawables white to match its negative text style.
        TextViewCompat.setCompoundDrawableTintList(text_view_detail_action, ColorStateList.valueOf(Color.WHITE))
    }

    override fun setThemeNormal() {
        text_view_detail_action.style(R.style.Footnote)
        TextViewCompat.setCompoundDrawableTintList(text_view_detail_action, ColorStateList.valueOf(Color.BLACK))
    }

    override fun onSetElement(element: BioAttributeElement) {
        try {
            val data = element.data

            // Without a value, the placeholder text is shown with a "* " prefix, and the style
            // step below gives it the error style.
            text_view_value.textOrGone(data.valueText ?: "* " + data.placeholderText)
            text_view_detail_action.textOrGone(data.detail_action?.title)

            // A null or blank valueText counts as missing: " " is still passed to textOrGone but
            // styled BodyError, while "Tall" gets BodyNegative on a DARK element and BodyDisabled
            // for any other theme.
            val hasValue = !element.data.valueText.isNullOrBlank()

            val valueStyle = when (element.theme) {
                ElementCard.Theme.DARK -> R.style.BodyNegative
                else                   -> R.style.BodyDisabled
            }

            text_view_value.style(if (hasValue) valueStyle else R.style.BodyError)

            // The deeplink is applied to this whole view with the element's source, only when both
            // the detail action and its deeplink for that source are non-null.
            data.detail_action?.let {
                it.getDeeplink(element.source)?.let {
                    it.applyTo(this, element.source)
                }
            }

        } catch (e: Exception) {
            handle(e)
        }
    }
}
