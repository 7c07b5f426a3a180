/*
 * Shows a card's body caption as text with hashtags enabled, inside a vertical linear layout. init
 * inflates the layout and sets its padding and clipping, onSetElement binds the caption, and
 * setAction adds a highlight background for elements that have a deeplink. The theme hooks switch
 * the text between the negative and normal footnote styles.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.paris.extensions.style
import com.airbnb.paris.utils.setPaddingTop
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.BodyTextElement
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import com.beltetia.ui.extension.enableHashtags
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.card_element_body_text.view.*

class BodyTextElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<BodyTextElement>(context, attrs, defStyleAttr) {

    // Read once at construction and converted from pixels to an int by truncation.
    private val defaultTopPadding = resources.getDimension(R.dimen.activity_margin).toInt()

    override fun init() {
        super.init()
        View.inflate(context, R.layout.card_element_body_text, this)
        // In the layout editor preview, setup stops after inflation.
        if (isInEditMode) { return }

        orientation = VERTICAL

        // Turning clipping off lets children draw into the padding area and beyond their bounds.
        clipToPadding = false
        clipChildren = false
        setDefaultCardPaddings()
    }

    override fun onSetElement(element: BodyTextElement) {
        // Any exception while binding goes to handle() instead of leaving this method.
        try {
            if (!element.allowsTopDivider) {
                // Runs only when the element disallows a top divider; the padding is whatever
                // then(0) returns, with defaultTopPadding used if that is null.
                setPaddingTop((!element.allowsTopDivider).then(0) ?: defaultTopPadding )
            }
            body_tv.text = element.data.caption
            body_tv.enableHashtags(element.source)
        } catch (e: Exception) {
            e.handle()
        }
    }

    override fun setAction(element: BodyTextElement, action: Action?) {
        super.setAction(element, action)
        // The pressed-state highlight is added only when the action carries a deeplink; otherwise
        // this method sets no background.
        if (action != null && action.deeplink != null) {
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorActivatedHighlight))
        }
    }

    override fun setThemeDark() {
        body_tv.style(R.style.FootnoteNegative)
    }

    override fun setThemeNormal() {
        body_tv.style(R.style.Footnote)
    }
}
