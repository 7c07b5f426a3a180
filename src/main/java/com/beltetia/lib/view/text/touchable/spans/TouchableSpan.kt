/*
 * Colours a clickable text span from isPressed on every draw, so a change to isPressed shows only
 * once the text is drawn again.
 */
package com.beltetia.lib.view.text.touchable.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * A clickable span without underline that shows its own colours while pressed.
 */
abstract class TouchableSpan(
    @ColorInt private val normalTextColor: Int,
    @ColorInt private val pressedTextColor: Int,
    @ColorInt private val pressedBackgroundColor: Int
) : ClickableSpan() {

    var isPressed = false

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (isPressed) pressedTextColor else normalTextColor
        // A bgColor of 0 is fully transparent, so an unpressed span gets no highlight.
        ds.bgColor = if (isPressed) pressedBackgroundColor else 0
        ds.isUnderlineText = false
    }
}
