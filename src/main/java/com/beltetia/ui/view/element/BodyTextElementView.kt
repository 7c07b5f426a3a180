/*
 * A card element view that shows one caption text and can be themed light or dark. init inflates
 * the layout and sets up vertical, unclipped card padding. setAction adds a pressed highlight only
 * for deeplink actions, and onSetElement fills the text and may drop the top padding.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.paris.extensions.style
import com.airbnb.paris.utils.setPaddingTop
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.BodyTextElement
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementBodyTextBinding
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources

/**
 * An element that shows a body of text
 */
class BodyTextElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ElementLinearLayout<BodyTextElement>(context, attrs, defStyleAttr), ElementView<BodyTextElement>, ViewBindingView<CardElementBodyTextBinding> {

    /**
     * Top padding used when the element allows a top divider, taken from the activity_margin
     * dimension.
     */
    private var defaultTopPadding = resources.getDimension(R.dimen.activity_margin).toInt()

    override fun setAction(element: BodyTextElement, action: Action?) {
        super.setAction(element, action)

        // Only actions that carry a deeplink get the activated-highlight background selector;
        // other actions leave the background unchanged.
        if (action != null && action.deeplink != null) {
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorActivatedHighlight))
        }
    }

    override fun init() {
        super.init()

        // Inflation comes before the edit-mode return, so layout previews still show the text
        // view.
        inflate()

        if (isInEditMode) {
            return
        }

        orientation = LinearLayout.VERTICAL
        clipToPadding = false
        clipChildren = false
        setDefaultCardPaddings()
    }

    override fun setThemeDark() = binding {
        bodyTv.style(R.style.FootnoteNegative)
    }

    override fun setThemeNormal() = binding {
        bodyTv.style(R.style.Footnote)
    }

    override fun onSetElement(element: BodyTextElement) = binding {
        try {
            // When the element disallows a top divider, the inner condition is false, so the top
            // padding is set to 0. Otherwise the padding from setDefaultCardPaddings is kept.
            if (!element.allowsTopDivider) {
                this@BodyTextElementView.setPaddingTop(if (element.allowsTopDivider) defaultTopPadding else 0)
            }
            bodyTv.text = element.data.caption
        } catch (e: Exception) {
            // Any failure while binding is passed to handle rather than thrown to the caller, so a
            // bad element leaves the view partly bound instead of crashing the card.
            e.handle()
        }
    }
}
