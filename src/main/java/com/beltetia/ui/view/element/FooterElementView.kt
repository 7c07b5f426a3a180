/*
 * Lays out a card footer as a horizontal row aligned to the end and binds one optional action text
 * that opens a deeplink. init sets up the layout once. The theme hooks restyle the text and tint
 * its compound drawables white on dark or black on normal. onSetElement fills the text only when
 * the element has a detail action, and any exception is passed to handle().
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.widget.TextViewCompat

import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.FooterElement
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementFooterBinding
import com.beltetia.ui.deeplink.DeeplinkController.applyDeepLink
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class FooterElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ElementLinearLayout<FooterElement>(context, attrs, defStyleAttr), ElementView<FooterElement>,
    ViewBindingView<CardElementFooterBinding> {
    override fun init() {
        // The parent setup runs first, so the background, orientation, gravity and paddings set
        // below override anything it applied.
        super.init()
        inflate()
        setBackground(null)
        orientation = HORIZONTAL
        // END combined with CENTER_VERTICAL pushes the action to the trailing edge and centres it
        // in the row's height.
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        this.setDefaultCardPaddings()
    }

    override fun setThemeDark() = binding {
        footerActionTv.style(R.style.FootnoteNegative)
        // The tint has to be set apart from the text style so the drawable matches the white
        // footnote colour.
        TextViewCompat.setCompoundDrawableTintList(footerActionTv, ColorStateList.valueOf(Color.WHITE))
    }

    override fun setThemeNormal() = binding {
        footerActionTv.style(R.style.Footnote)
        TextViewCompat.setCompoundDrawableTintList(footerActionTv, ColorStateList.valueOf(Color.BLACK))
    }

    override fun onSetElement(element: FooterElement) = binding {
        try {
            // If detail_action is null, nothing here runs and the text and link keep whatever they
            // held before.
            element.data.detail_action?.apply {
                footerActionTv.text = title
                footerActionTv.enableRebound()
                // The deeplink is tagged with the element's source before it is attached to the
                // text view.
                footerActionTv.applyDeepLink(deeplink.setDeeplinkSource(element.source))
            }
        } catch (exception: Exception) {
            exception.handle()
        }
    }
}
