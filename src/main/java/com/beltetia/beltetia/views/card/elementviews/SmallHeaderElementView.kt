/*
 * Shows a small header element as one title line and adapts it to clicks and themes. init inflates
 * the layout, sets 16 dp horizontal and 8 dp vertical padding, and makes the title a single
 * ellipsized line in the Subhead style. onSetElement only copies the title text, while setAction
 * and the two theme methods change the background and the title color.
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.SmallHeaderElement
import com.beltetia.lib.extension.android.singleLineEllipsize
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.dp
import com.beltetia.beltetia.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.card_element_small_header.view.*

class SmallHeaderElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementLinearLayout<SmallHeaderElement>(
    context,
    attrs,
    defStyle
) {

    override fun init() {
        super.init()
        View.inflate(context, R.layout.card_element_small_header, this)

        // In the layout editor preview, the padding and title styling below are skipped and only
        // the inflated layout is shown.
        if (isInEditMode) return

        val horizontalPadding = 16.dp
        val verticalPadding = 8.dp
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        header_title_tv.singleLineEllipsize()
        header_title_tv.textAppearance(R.style.Subhead)
    }

    override fun onSetElement(element: SmallHeaderElement) {
        try {
            header_title_tv.text = element.data.title
        } catch (e: Exception) {
            // Binding errors are printed and tracked instead of rethrown.
            e.printStackTrace()
            ErrorHandler.trackException(e)
        }
    }

    override fun setAction(element: SmallHeaderElement, action: Action?) {
        // The base handling runs first; this override only changes the look, and only when an
        // action exists.
        super.setAction(element, action)

        if (action != null) {
            // A clickable header loses its elevation state list animator and gets a selector
            // tinted with the accent color as its background.
            DeeplinkController.removeElevationStateListAnimator(this)
            DefaultDrawables.setBackgroundSelector(
                this,
                TResources.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        }
    }

    override fun setThemeDark() {
        header_title_tv.textColorRes(R.color.typography_negative)
    }

    override fun setThemeNormal() {
        header_title_tv.textColorRes(R.color.typography_primary)
    }
}
