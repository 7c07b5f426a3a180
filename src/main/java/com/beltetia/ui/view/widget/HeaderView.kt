/*
 * Section header text with a day background and secondary subhead style. It fills the parent's
 * width, wraps its height and can render emoji.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import com.airbnb.paris.extensions.style
import com.beltetia.ui.R
import com.beltetia.ui.extension.setPaddingDp

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : EmojiTextView(context, attrs, def) {

    init {
        setBackgroundResource(R.color.backgroundDay)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        style(R.style.SubheadSecondary)
        // Values are in dp and are applied after the style.
        setPaddingDp(16, 8, 16, 8)
    }
}
