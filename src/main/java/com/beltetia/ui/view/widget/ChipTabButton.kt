/*
 * A button in the chip tab style that shows bold text while activated and capitalises the first
 * letter of any text it is given.
 */
package com.beltetia.ui.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.paris.extensions.style
import com.beltetia.ui.R
import java.util.Locale

class ChipTabButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatButton(context, attrs, defStyle
) {

    init {
        style(R.style.ChipTabStyle)
    }

    /**
     * This runs on every drawable state change, so toggling isActivated switches the typeface.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        setTypeface(null, if (isActivated) Typeface.BOLD else Typeface.NORMAL)
    }

    @SuppressLint("DefaultLocale")
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val textString = text?.toString()
        // For example, "news" becomes "News". An upper-case or non-letter first character, an
        // empty string and null pass through unchanged.
        val capitalizedWord = if (textString != null && textString.isNotEmpty()) {
            val firstChar = textString[0]
            val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                // titlecase follows the default locale and may return more than one character.
                firstChar.titlecase(Locale.getDefault())
            } else {
                "$firstChar"
            }
            capitalizedFirstChar + textString.substring(1)
        } else {
            textString
        }
        super.setText(capitalizedWord, type)
    }
}
