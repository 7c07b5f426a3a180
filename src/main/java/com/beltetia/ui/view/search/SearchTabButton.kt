/*
 * Button for search tabs that applies a fixed style when built. It changes its typeface style with
 * the activated state and capitalizes any text it is given.
 */
package com.beltetia.ui.view.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.paris.extensions.style
import com.beltetia.lib.extension.then
import com.beltetia.ui.R

class SearchTabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatButton(context, attrs, defStyle) {

    init {
        style(R.style.ButtonSearchTabStyle)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Uses 1 when then yields a value and falls back to Typeface.NORMAL on null. This runs on
        // every drawable state change, so toggling isActivated restyles the text.
        val style = isActivated.then(1) ?: Typeface.NORMAL
        setTypeface(null, style)
    }

    // Shows the text with its first letter capitalized
    @SuppressLint("DefaultLocale")
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null text stays null; toString drops any spans before the first letter is capitalized.
        super.setText(
            text?.toString()?.capitalize(), type
        )
    }
}
