/*
 * Renders a note element as one emoji-capable text view that shows the note's text. It is styled
 * as a tab-bar label with horizontal card padding, and its text color follows the theme.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.emoji.widget.EmojiTextView

import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.NoteElement
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.ui.R
import com.beltetia.ui.extension.setDefaultCardPaddingHorizontal
import com.beltetia.ui.model.element.ElementView

class NoteElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : EmojiTextView(context, attrs, defStyle), ElementView<NoteElement> {

    /**
     * Starts null; it is the property this view provides for the ElementView contract.
     */
    override var cachedElement: NoteElement? = null

    override fun onSetElement(element: NoteElement) {
        setText(element.data.text)
    }

    /**
     * Left empty, so this view draws no dividers whatever the flags say.
     */
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) { }

    override fun setThemeDark() {
        textColorRes(R.color.typography_negative)
    }

    override fun setThemeNormal() {
        textColorRes(R.color.typography_primary)
    }

    init {
        // The style is applied before the padding call, so any horizontal padding the style sets
        // is overwritten by the card padding.
        style(R.style.TabBarLabel)
        setDefaultCardPaddingHorizontal()
    }
}
