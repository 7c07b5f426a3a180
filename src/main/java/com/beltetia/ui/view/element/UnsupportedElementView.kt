/*
 * Shows a placeholder for a card element, with its title and message centered. When the element
 * has an action, it adds a background selector in the accent color.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.UnsupportedElement
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TLog
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.card_element_unsupported.view.*

class UnsupportedElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementLinearLayout<UnsupportedElement>(context, attrs, defStyle) {

    init {
        TLog.s("UnsupportedElementView.init")
        View.inflate(context, com.beltetia.ui.R.layout.card_element_unsupported, this)
        this.gravity = Gravity.CENTER
        // The cast on the next line needs title_tv's parent in the inflated layout to be a
        // LinearLayoutCompat, or it throws ClassCastException.
        title_tv.gravity = Gravity.CENTER
        (title_tv.layoutParams as LinearLayoutCompat.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun onSetElement(element: UnsupportedElement) {
        try {
            title_tv.text = element.title
            body_tv.text = element.message
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setAction(element: UnsupportedElement, action: Action?) {
        // The base handling runs first. The selector is set only when an action exists, and a null
        // action leaves the background unchanged here.
        super.setAction(element, action)

        if (action != null) {
            DefaultDrawables.setBackgroundSelector(
                this,
                TResources.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        }
    }
}
